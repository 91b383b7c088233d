/*
 * View action that hands the federation list captured at construction to
 * FederationView.showFederations.
 */
package e.a.b.d.federation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFederationsViewAction extends Lambda implements Function1 {
    public final List federations;

    public ShowFederationsViewAction(List federations) {
        super(1);
        // Stores the reference as given, so the view receives the same List object the load
        // callback got.
        this.federations = federations;
    }

    @Override
    public Object invoke(Object obj) {
        FederationView view = (FederationView) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showFederations(this.federations);
        return Unit.INSTANCE;
    }
}
