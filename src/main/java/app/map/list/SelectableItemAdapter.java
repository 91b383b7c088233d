/*
 * RecyclerView adapter that lists UserBase entries in UserItemView rows and reports taps on
 * entries that are User instances through onItemClick. Callers fill items directly. Each bind
 * shows the entry and attaches a new SelectableItemClickListener, which does the User check and
 * reads onItemClick at tap time.
 */
package app.map.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.map.views.UserItemView;
import app.model2.User;
import app.model2.UserBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemAdapter extends RecyclerView.Adapter {
    public final List<UserBase> items = new ArrayList();
    /**
     * Default no-op, so taps do nothing until a callback is assigned.
     */
    public Function1<? super User, Unit> onItemClick = NoOpRouteItemListener.INSTANCE;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableItemViewHolder itemHolder = (SelectableItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        UserBase item = this.items.get(position);
        UserItemView itemView = itemHolder.itemView;
        itemView.setInfo(item);
        // Every row gets a listener, and the User check happens on tap, so rows of other UserBase
        // kinds are clickable but ignored.
        itemView.setOnClickListener(new SelectableItemClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        UserItemView view = new UserItemView(context, null, 2);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full-width rows sized to their content.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new SelectableItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int viewType) {
        // A single view type means any holder can show any entry.
        return 0;
    }

    /**
     * Keeps the UserItemView as its own type, so binding needs no cast.
     */
    public static final class SelectableItemViewHolder extends RecyclerView.ViewHolder {
        public final UserItemView itemView;

        public SelectableItemViewHolder(UserItemView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.itemView = view;
        }
    }
}
