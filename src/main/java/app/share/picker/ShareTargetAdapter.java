/*
 * RecyclerView adapter that shows ResolveInfo entries as AppShareView cells, each with a label and
 * icon loaded through the package manager. Each bind attaches an ItemClickListener that, on click,
 * passes the entry at that position to the replaceable itemClickHandler.
 */
package app.share.picker;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.share.view.AppShareView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShareTargetAdapter extends RecyclerView.Adapter {
    /**
     * Starts as a handler that ignores the item, so the adapter works before a real handler is
     * assigned.
     */
    public Function1<? super ResolveInfo, Unit> itemClickHandler = EmptyItemClickListener.INSTANCE;
    /**
     * getItemCount, onBindViewHolder and ItemClickListener all read this one list, so positions
     * must stay in step with what the RecyclerView has bound.
     */
    public final List<ResolveInfo> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class TargetViewHolder extends RecyclerView.ViewHolder {
        public final AppShareView view;

        public TargetViewHolder(AppShareView shareTargetView) {
            super(shareTargetView);
            Intrinsics.checkNotNullParameter(shareTargetView, "view");
            this.view = shareTargetView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns TargetViewHolder, which this cast relies on.
        TargetViewHolder targetViewHolder = (TargetViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(targetViewHolder, "holder");
        AppShareView view = targetViewHolder.view;
        ResolveInfo resolveInfo = this.items.get(position);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The label and icon are loaded from the package manager on every bind, not cached, so a
        // rebound cell reflects the current label and icon.
        view.setText(resolveInfo.loadLabel(context.getPackageManager()).toString());
        ResolveInfo resolveInfo2 = this.items.get(position);
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Drawable loadIcon = resolveInfo2.loadIcon(context2.getPackageManager());
        Intrinsics.checkNotNullExpressionValue(loadIcon, "list[position].loadIcon(context.packageManager)");
        view.setIcon(loadIcon);
        // A new listener is created on each bind and captures this position, replacing any
        // listener left from an earlier bind of the recycled view.
        view.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AppShareView shareTargetView = new AppShareView(context);
        // -2 is WRAP_CONTENT for both width and height, so each cell takes the size of its own
        // label and icon.
        shareTargetView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return new TargetViewHolder(shareTargetView);
    }
}
