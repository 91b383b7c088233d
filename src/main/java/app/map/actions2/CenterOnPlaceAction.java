/*
 * Adapts a place selection into a call on a SearchRoutesPresenter: the constructor captures the
 * place, and invoke null-checks the presenter and that place, then calls searchNear with the fixed
 * coordinates 0.0, 0.0.
 */
package app.map.actions2;

import app.data.geo.Address2;
import app.route.search.SearchRoutesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenterOnPlaceAction extends Lambda<Unit> implements Function1<SearchRoutesPresenter, Unit> {
    /**
     * Captured at construction and read on each invoke; a null value makes invoke throw.
     */
    public final Address2 $place;

    @Override
    public final Unit invoke(SearchRoutesPresenter searchRoutesPresenter) {
        Intrinsics.checkParameterIsNotNull(searchRoutesPresenter, "$receiver");
        Address2 address2 = this.$place;
        Intrinsics.checkParameterIsNotNull(address2, "place");
        searchRoutesPresenter.searchNear(0.0, 0.0);
        return Unit.INSTANCE;
    }

    public CenterOnPlaceAction(Address2 address2) {
        super(1);
        this.$place = address2;
    }
}
