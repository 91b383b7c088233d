/*
 * RecyclerView adapter that lists LandmarkBase items, each in a full-width LandmarkItemView. Only
 * LandmarkSummary rows get a click listener, which forwards the item to onItemClick.
 */
package app.landmark.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.landmark.list.item.LandmarkItemView;
import app.model2.LandmarkBase;
import app.model2.LandmarkSummary;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LandmarkAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty; getItemCount reports its size, so rows appear only after callers fill it.
     */
    public final List<LandmarkBase> items = new ArrayList<>();
    /**
     * May be null, in which case the listener ignores clicks.
     */
    public Function1<? super LandmarkSummary, Unit> onItemClick;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so any holder can be recycled for any position.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LandmarkItemView view = new LandmarkItemView(context, null, 2);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new LandmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LandmarkViewHolder viewHolder = (LandmarkViewHolder) holder;
        LandmarkBase info = this.items.get(position);
        LandmarkItemView view = viewHolder.view;
        view.setInfo(info);
        // Only summaries can be opened
        if (info instanceof LandmarkSummary) {
            view.setOnClickListener(new LandmarkClickListener(this, info));
        } else {
            // The listener has to be cleared because a recycled view keeps the one set at an
            // earlier bind.
            view.setOnClickListener(null);
        }
    }

    public static final class LandmarkViewHolder extends RecyclerView.ViewHolder {
        public final LandmarkItemView view;

        public LandmarkViewHolder(LandmarkItemView view) {
            super(view);
            this.view = view;
        }
    }
}
