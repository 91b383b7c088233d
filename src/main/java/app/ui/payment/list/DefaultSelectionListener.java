/*
 * No-op selection callback that the insurance list adapter uses as its default. This gives the
 * adapter a listener to call before a real one is assigned. It only checks that the insurance
 * passed in is non-null.
 */
package app.ui.payment.list;

import app.model2.Insurance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultSelectionListener extends Lambda implements Function1 {
    public static final DefaultSelectionListener INSTANCE = new DefaultSelectionListener();

    public DefaultSelectionListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Insurance) obj, "it");
        return Unit.INSTANCE;
    }
}
