/*
 * Click handler that passes its bound item to the adapter's onItemClick.
 */
package app.landmark.list;

import android.view.View;

import app.model2.LandmarkBase;

import kotlin.jvm.functions.Function1;

public final class LandmarkClickListener implements View.OnClickListener {
    public final LandmarkAdapter adapter;
    public final LandmarkBase item;

    @Override
    public final void onClick(View view) {
        // The handler is read at click time, so one set after binding still applies; if it is
        // null, the click does nothing.
        Function1 handler = this.adapter.onItemClick;
        if (handler != null) {
            handler.invoke(this.item);
        }
    }

    public LandmarkClickListener(LandmarkAdapter adapter, LandmarkBase item) {
        this.adapter = adapter;
        this.item = item;
    }
}
