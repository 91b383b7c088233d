/*
 * Success callback for the federation submit; it takes no argument and starts the
 * close-with-result chain through the view.
 */
package e.a.b.d.federation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnRetryLambda extends Lambda implements Function0 {
    public final FederationPresenterImpl $comp_app_regularFlavor;

    public OnRetryLambda(FederationPresenterImpl federationPresenterImpl) {
        // Arity 0 matches a completion that carries no value.
        super(0);
        this.$comp_app_regularFlavor = federationPresenterImpl;
    }

    @Override
    public Object invoke() {
        this.$comp_app_regularFlavor.whenViewReady(new CloseWithResultViewAction(this));
        return Unit.INSTANCE;
    }
}
