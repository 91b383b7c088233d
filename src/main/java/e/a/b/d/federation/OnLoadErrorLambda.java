/*
 * Load-failure callback for the federation list; it ignores the ApiException content, since only
 * the fact of failure matters.
 */
package e.a.b.d.federation;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnLoadErrorLambda extends Lambda implements Function1 {
    public final FederationPresenterImpl $comp_app_regularFlavor;

    public OnLoadErrorLambda(FederationPresenterImpl federationPresenterImpl) {
        super(1);
        this.$comp_app_regularFlavor = federationPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ApiException) obj, "it");
        // Shows the error, then closes the screen.
        this.$comp_app_regularFlavor.whenViewReady(ShowErrorViewAction.INSTANCE);
        // Passing this lets CloseOnErrorViewAction later reach the presenter through
        // $comp_app_regularFlavor and call whenRouterReady.
        this.$comp_app_regularFlavor.whenViewReady(new CloseOnErrorViewAction(this));
        return Unit.INSTANCE;
    }
}
