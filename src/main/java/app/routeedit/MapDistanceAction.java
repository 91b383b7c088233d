package app.routeedit;

import app.di.LandmarkSearcher;
import e.a.a.e.d.geo.Coordinate;
import app.route.editor.ConsumeBooleanAction;
import app.route.editor.ErrorIgnoreAction;
import app.route.editor.PoiLimitAction;
import app.route.editor.RecordPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class MapDistanceAction extends l implements w.a0.b.l {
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
        j.e(recordPresenter, "$receiver");
        // The order is both latitudes, then both longitudes, not one full point then the other;
        // swapping from and to swaps each pair.
        recordPresenter.subscribeSingle(LandmarkSearcher.searchLandmarks$default(recordPresenter.getLandmarksUseCase, this.$from.latitude, this.$to.latitude, this.$from.longitude, this.$to.longitude, null, 16), new PoiLimitAction(recordPresenter), ErrorIgnoreAction.INSTANCE, ConsumeBooleanAction.INSTANCE);
        return t.a;
    }
}
