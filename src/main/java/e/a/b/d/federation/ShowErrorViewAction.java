/*
 * Stateless view action that calls showError on the FederationView it receives; one shared
 * INSTANCE is reused, as OnLoadErrorLambda does.
 */
package e.a.b.d.federation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorViewAction extends Lambda implements Function1 {
    public static final ShowErrorViewAction INSTANCE = new ShowErrorViewAction();

    public ShowErrorViewAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A receiver that is not a FederationView fails this cast.
        FederationView view = (FederationView) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showError();
        return Unit.INSTANCE;
    }
}
