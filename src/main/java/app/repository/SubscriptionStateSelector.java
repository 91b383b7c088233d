/*
 * A shared one-argument Kotlin lambda that returns a Poi's pictures field after Kotlin's null
 * check. PurchaseFlow passes this singleton to observeRoute alongside its other helpers.
 */
package app.repository;

import app.model2.Poi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionStateSelector extends Lambda implements Function1 {
    public static final SubscriptionStateSelector INSTANCE = new SubscriptionStateSelector();

    public SubscriptionStateSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object poi) {
        Poi it = (Poi) poi;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.pictures;
    }
}
