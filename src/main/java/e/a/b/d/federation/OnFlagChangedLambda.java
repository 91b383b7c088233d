/*
 * Busy-flag callback for the federation submit: each Boolean it receives becomes an
 * UpdateLoadingViewAction for the view.
 */
package e.a.b.d.federation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnFlagChangedLambda extends Lambda implements Function1 {
    public final FederationPresenterImpl $comp_app_regularFlavor;

    public OnFlagChangedLambda(FederationPresenterImpl federationPresenterImpl) {
        super(1);
        this.$comp_app_regularFlavor = federationPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing means a null Boolean would throw NullPointerException here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.$comp_app_regularFlavor.whenViewReady(new UpdateLoadingViewAction(booleanValue));
        return Unit.INSTANCE;
    }
}
