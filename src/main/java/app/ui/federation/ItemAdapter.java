/*
 * A RecyclerView adapter that shows UserBase entries as full-width UserListItemView rows. Each row
 * is bound by passing its entry to the view. Each row also gets an ItemClickListener holding the
 * same entry, which calls the adapter's listener when that entry is a User. Callers fill items and
 * set listener; the adapter itself does not change either.
 */
package app.ui.federation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.User;
import app.model2.UserBase;
import app.ui.federation2.UserListItemView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder>{

    public final List<UserBase> items = new ArrayList<>();

    // Called when a user item is clicked
    public Function1<? super User, Unit> listener;

    @Override
    public final int getItemViewType(int viewType) { return 0; }

    @Override
    public final int getItemCount() { return this.items.size(); }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        UserBase itemInfo = this.items.get(position);
        UserListItemView userListItemView = holder.view;
        // setInfo receives the entry whether or not it is a User.
        userListItemView.setInfo(itemInfo);
        // The listener captures the entry rather than the position, so a click reports the item
        // bound at that moment.
        userListItemView.setOnClickListener(new ItemClickListener(this, itemInfo));
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        UserListItemView userListItemView = new UserListItemView(context);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so rows span the
        // list and fit their content.
        userListItemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ItemHolder(userListItemView);
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {

        public final UserListItemView view;

        public ItemHolder(UserListItemView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }
    }
}
