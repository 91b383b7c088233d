/*
 * Click listener for one insurance row. When the clicked row is not yet selected, it clears all
 * flags and then marks that row, redraws every row, and passes the item to the adapter's
 * onItemSelected. The position is fixed when the row is bound.
 */
package app.ui.payment.list;

import android.view.View;

import app.model2.Insurance;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final InsuranceListAdapter adapter;
    public final int position;

    public ItemClickListener(InsuranceListAdapter insuranceListAdapter, int position) {
        this.adapter = insuranceListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Insurance insurance = this.adapter.items.get(this.position);
        Intrinsics.checkNotNullParameter(insurance, "Insurance");
        // indexOf finds the first equal item, so with two equal insurances at positions 1 and 3,
        // clicking 3 marks 1.
        if (this.adapter.items.contains(insurance)) {
            int indexOf = this.adapter.items.indexOf(insurance);
            // Clicking an already selected row skips clearing and leaves it selected, so it never
            // toggles off.
            if (!this.adapter.selected.get(indexOf).booleanValue()) {
                int size = this.adapter.items.size();
                for (int i = 0; i < size; i++) {
                    this.adapter.selected.set(i, Boolean.FALSE);
                }
            }
            this.adapter.selected.set(indexOf, Boolean.TRUE);
            // A full refresh redraws the checked state of every row, not just the clicked one.
            this.adapter.notifyDataSetChanged();
        }
        this.adapter.onItemSelected.invoke(this.adapter.items.get(this.position));
    }
}
