/*
 * A do-nothing callback for addresses: invoke only checks that the address is non-null, throwing
 * on null, and returns Unit; it holds no state, so the single shared INSTANCE suffices.
 */
package app.map.views;

import app.data.geo.Address2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnorePlaceAction extends Lambda<Unit> implements Function1<Address2, Unit> {
    public static final IgnorePlaceAction INSTANCE = new IgnorePlaceAction();

    public IgnorePlaceAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Address2 address2) {
        Intrinsics.checkParameterIsNotNull(address2, "it");
        return Unit.INSTANCE;
    }
}
