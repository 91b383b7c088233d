package app.map.controller;

import e.a.a.e.d.geo.Coordinate;

/**
 * Forwards a selected coordinate pair, then hands later gestures to the follow-up listener.
 */
public final class BoundsSelectionHandler extends w.a0.c.l implements w.a0.b.p {
    public final MapViewImpl mapView;
    public final w.a0.b.p onSelect;
    public final w.a0.b.p onSelectDone;

    public BoundsSelectionHandler(MapViewImpl mapView, w.a0.b.p onSelect, w.a0.b.p onSelectDone) {
        super(2);
        this.mapView = mapView;
        this.onSelect = onSelect;
        this.onSelectDone = onSelectDone;
    }

    /**
     * Forwards the pair first, then swaps allGesturesListener, so onSelect sees this selection and
     * only later gestures go to onSelectDone.
     */
    @Override public Object invoke(Object first, Object second) {
        Coordinate start = (Coordinate) first;
        Coordinate end = (Coordinate) second;
        w.a0.c.j.e(start, "max");
        w.a0.c.j.e(end, "min");
        onSelect.invoke(start, end);
        mapView.allGesturesListener = onSelectDone;
        return w.t.a;
    }
}
