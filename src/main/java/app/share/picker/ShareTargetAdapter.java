package app.share.picker;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dialog.share.view.ShareTargetView;

import w.a0.b.l;
import w.a0.c.j;
import w.t;

/**
 * Lists share targets. Each tap passes the tapped ResolveInfo to itemClickHandler.
 */
public final class ShareTargetAdapter extends RecyclerView.g {
    /**
     * Defaults to a no-op, so a tap before a handler is assigned does nothing instead of failing.
     */
    public l<? super ResolveInfo, t> itemClickHandler = EmptyItemClickListener.INSTANCE;
    /**
     * The adapter never notifies itself about changes. Whoever changes this list has to notify the
     * adapter.
     */
    public final List<ResolveInfo> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class TargetViewHolder extends RecyclerView.d0 {
        public final ShareTargetView view;

        public TargetViewHolder(ShareTargetView shareTargetView) {
            super(shareTargetView);
            j.e(shareTargetView, "view");
            this.view = shareTargetView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.d0 viewHolder, int position) {
        TargetViewHolder targetViewHolder = (TargetViewHolder) viewHolder;
        j.e(targetViewHolder, "holder");
        ShareTargetView view = targetViewHolder.view;
        ResolveInfo resolveInfo = this.items.get(position);
        Context context = view.getContext();
        j.d(context, "context");
        // Label and icon are loaded through the package manager on every bind, not cached.
        view.setText(resolveInfo.loadLabel(context.getPackageManager()).toString());
        ResolveInfo resolveInfo2 = this.items.get(position);
        Context context2 = view.getContext();
        j.d(context2, "context");
        Drawable loadIcon = resolveInfo2.loadIcon(context2.getPackageManager());
        j.d(loadIcon, "list[position].loadIcon(context.packageManager)");
        view.setIcon(loadIcon);
        // The position is captured at bind time. Rows must be rebound after the list changes so
        // taps resolve to the right entry.
        view.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public RecyclerView.d0 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        j.e(viewGroup, "parent");
        Context context = viewGroup.getContext();
        j.d(context, "parent.context");
        ShareTargetView shareTargetView = new ShareTargetView(context);
        // -2 is WRAP_CONTENT for both width and height.
        shareTargetView.setLayoutParams(new RecyclerView.p(-2, -2));
        return new TargetViewHolder(shareTargetView);
    }
}
