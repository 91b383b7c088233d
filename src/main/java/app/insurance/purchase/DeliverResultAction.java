/*
 * A one-argument function over a BuyInsuranceNavigator: invoking it passes the bundle it was built
 * with, unchanged, to showResult and returns Unit.
 */
package app.insurance.purchase;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the bought policy with the payment form's result bundle ("policy_bought").
 */
public final class DeliverResultAction extends Lambda<Unit> implements Function1<BuyInsuranceNavigator, Unit> {
    public final Bundle bundle;

    public DeliverResultAction(Bundle bundle) {
        // super(1) records the single argument that Kotlin's Lambda base expects.
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(BuyInsuranceNavigator navigator) {
        // A null navigator fails here, before showResult is reached.
        Intrinsics.checkNotNullParameter(navigator, "$receiver");
        navigator.showResult(this.bundle);
        return Unit.INSTANCE;
    }
}
