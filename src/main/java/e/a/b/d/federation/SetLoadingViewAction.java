/*
 * View action that passes a captured loading flag to FederationView.setLoading; it serves the
 * federation list load.
 */
package e.a.b.d.federation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetLoadingViewAction extends Lambda implements Function1 {
    public final boolean loading;

    public SetLoadingViewAction(boolean loading) {
        super(1);
        this.loading = loading;
    }

    @Override
    public Object invoke(Object obj) {
        FederationView view = (FederationView) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        // The flag is fixed at construction, so each change needs a new action.
        view.setLoading(this.loading);
        return Unit.INSTANCE;
    }
}
