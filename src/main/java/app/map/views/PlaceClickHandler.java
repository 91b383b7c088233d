/*
 * Handles a tapped address in the SearchOptionsView: invoke rejects a null address, forwards it to
 * the view's onAddressClick callback, and only after that calls hideLists, so the callback runs
 * while the lists are still shown.
 */
package app.map.views;

import app.data.geo.Address2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceClickHandler extends Lambda<Unit> implements Function1<Address2, Unit> {
    public final SearchOptionsView $receiver;

    public PlaceClickHandler(SearchOptionsView searchOptionsView) {
        super(1);
        this.$receiver = searchOptionsView;
    }

    @Override
    public final Unit invoke(Address2 address2) {
        Intrinsics.checkParameterIsNotNull(address2, "it");
        this.$receiver.onAddressClick.invoke(address2);
        this.$receiver.hideLists();
        return Unit.INSTANCE;
    }
}
