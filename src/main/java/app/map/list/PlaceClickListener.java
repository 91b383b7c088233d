/*
 * Click listener for one place row that forwards its Address2 to the adapter's onPlaceClick, read
 * at tap time so a later replacement callback still applies.
 */
package app.map.list;

import android.view.View;

import app.data.geo.Address2;

public final class PlaceClickListener implements View.OnClickListener {
    public final PlaceListAdapter adapter;
    public final Address2 place;

    @Override
    public final void onClick(View view) {
        adapter.onPlaceClick.invoke(place);
    }

    public PlaceClickListener(PlaceListAdapter adapter, Address2 place) {
        this.adapter = adapter;
        this.place = place;
    }
}
