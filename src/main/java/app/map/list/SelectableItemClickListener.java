package app.map.list;

import android.view.View;

import app.model2.User;
import app.model2.UserBase;

import w.a0.b.l;

/**
 * Forwards clicks only for User items; other UserBase kinds ignore taps.
 */
public final class SelectableItemClickListener implements View.OnClickListener {
    public final SelectableItemAdapter adapter;
    public final UserBase item;

    @Override
    public final void onClick(View view) {
        UserBase item = this.item;
        if (item instanceof User) {
            ((l) adapter.onItemClick).invoke(item);
        }
    }

    public SelectableItemClickListener(SelectableItemAdapter adapter, UserBase item) {
        this.adapter = adapter;
        this.item = item;
    }
}
