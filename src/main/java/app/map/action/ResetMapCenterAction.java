/*
 * Callback holding an Address2 that, when run against a SearchRoutesMapPresenter, checks both the
 * presenter and the place are non-null and then calls moveTo(0.0, 0.0).
 */
package app.map.action;

import app.data.geo.Address2;
import app.routes.searchmap.SearchRoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetMapCenterAction extends Lambda implements Function1 {
    public final Address2 place;

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // A null place throws here, before the presenter is touched.
        Intrinsics.checkNotNullParameter(place, "place");
        presenter.moveTo(0.0d, 0.0d);
        return Unit.INSTANCE;
    }

    public ResetMapCenterAction(Address2 place) {
        super(1);
        this.place = place;
    }
}
