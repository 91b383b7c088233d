/*
 * One-argument function that, given a RecordPresenter, starts a landmark search through its
 * getLandmarksUseCase using the two captured coordinates. It then passes the result to
 * subscribeSingle together with three shared or freshly built actions.
 */
package app.routeedit;

import app.di.LandmarkSearcher;
import e.a.a.e.d.geo.Coordinate;
import app.route.editor.ConsumeBooleanAction;
import app.route.editor.ErrorIgnoreAction;
import app.route.editor.PoiLimitAction;
import app.route.editor.RecordPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapDistanceAction extends Lambda implements Function1 {
    public final Coordinate $from;
    public final Coordinate $to;

    public MapDistanceAction(Coordinate coordinate, Coordinate coordinate2) {
        super(1);
        this.$from = coordinate;
        this.$to = coordinate2;
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(recordPresenter, "$receiver");
        // The latitudes come first, from then to, followed by the longitudes in the same order.
        // The fifth search argument is null. The actions follow in the order PoiLimitAction for
        // this presenter, ErrorIgnoreAction, then ConsumeBooleanAction.
        recordPresenter.subscribeSingle(LandmarkSearcher.searchLandmarks$default(recordPresenter.getLandmarksUseCase, this.$from.latitude, this.$to.latitude, this.$from.longitude, this.$to.longitude, null, 16), new PoiLimitAction(recordPresenter), ErrorIgnoreAction.INSTANCE, ConsumeBooleanAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
