/*
 * Click listener for one route row that passes the row's item to its adapter's onItemClick,
 * reading the callback at tap time and doing nothing while it is null.
 */
package app.map.list;

import android.view.View;

import app.model2.RouteBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemClickListener implements View.OnClickListener {
    public final ListItemAdapter adapter;
    public final RouteBase item;

    @Override
    public final void onClick(View view) {
        Function1 listener = adapter.onItemClick;
        if (listener != null) {
            Unit result = (Unit) listener.invoke(item);
        }
    }

    public ListItemClickListener(ListItemAdapter adapter, RouteBase item) {
        this.adapter = adapter;
        this.item = item;
    }
}
