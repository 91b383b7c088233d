/*
 * Click listener for one user row that forwards its item to the adapter's onItemClick only when
 * the item is a User; other UserBase kinds are ignored.
 */
package app.map.list;

import android.view.View;

import app.model2.User;
import app.model2.UserBase;

import kotlin.jvm.functions.Function1;

public final class SelectableItemClickListener implements View.OnClickListener {
    public final SelectableItemAdapter adapter;
    public final UserBase item;

    @Override
    public final void onClick(View view) {
        UserBase item = this.item;
        // The callback is read from the adapter at tap time, so replacing onItemClick affects rows
        // already bound.
        if (item instanceof User) {
            ((Function1) adapter.onItemClick).invoke(item);
        }
    }

    public SelectableItemClickListener(SelectableItemAdapter adapter, UserBase item) {
        this.adapter = adapter;
        this.item = item;
    }
}
