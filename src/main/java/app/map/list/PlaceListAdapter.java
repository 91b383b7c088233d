/*
 * RecyclerView adapter over a mutable list of Address2 places, each shown in a PlaceItemView and
 * wired to report taps through onPlaceClick. Callers edit places directly, since there is no
 * submit method, and per RecyclerView rules must notify the adapter after changes. Each bind
 * creates a new PlaceClickListener that reads onPlaceClick when tapped.
 */
package app.map.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.geo.Address2;
import app.map.views.PlaceItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceListAdapter extends RecyclerView.Adapter {
    public final List<Address2> places = new ArrayList();
    /**
     * Starts as a no-op, so a tap before a callback is assigned does nothing.
     */
    public Function1<? super Address2, Unit> onPlaceClick = NoOpPlaceListener.INSTANCE;

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaceViewHolder placeHolder = (PlaceViewHolder) holder;
        Intrinsics.checkNotNullParameter(placeHolder, "holder");
        Address2 place = places.get(position);
        PlaceItemView placeView = placeHolder.placeView;
        // A null entry in places throws here, before the view is updated.
        Objects.requireNonNull(place);

        String s = "";
        placeView.setInfo(s);

        // A new listener on each bind ties a recycled view to the place now at this position, not
        // the one it showed before.
        placeView.setOnClickListener(new PlaceClickListener(this, place));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        PlaceItemView view = new PlaceItemView(context, null, 2);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full-width rows sized to their content.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new PlaceViewHolder(view);
    }

    @Override
    public int getItemViewType(int viewType) {
        // A single view type lets any holder be reused for any place.
        return 0;
    }

    /**
     * Keeps the PlaceItemView as its own type, so binding needs no cast.
     */
    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {
        public final PlaceItemView placeView;

        public PlaceViewHolder(PlaceItemView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.placeView = view;
        }
    }
}
