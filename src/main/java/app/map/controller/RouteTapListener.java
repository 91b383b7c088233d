/*
 * A tap handler for route items that forwards every tap to the owner's marker click listener and
 * reports each one as handled.
 */
package app.map.controller;

public final class RouteTapListener implements s4.d.g.h.e_2.a {
    public final RouteLayerHolder owner;

    public RouteTapListener(RouteLayerHolder owner) {
        this.owner = owner;
    }

    @Override public final boolean a(s4.d.g.h.e_2 marker, s4.d.g.e_2 mapView) {
        owner.marker.onClickListener.invoke();
        return true;
    }
}
