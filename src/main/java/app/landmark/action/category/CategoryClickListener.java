/*
 * Click handler for one category row that flips its checked state in the adapter and then reports
 * the new state to the adapter's onCheckedChange callback.
 */
package app.landmark.action.category;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // setChecked runs before the callback, so the listener sees the adapter already updated;
        // the position is the one captured at bind time.
        if (!this.adapter.checkedStates.get(this.position).booleanValue()) {
            this.adapter.setChecked(this.adapter.categories[this.position], true);
            this.adapter.onCheckedChange.invoke(this.adapter.categories[this.position], Boolean.TRUE);
        } else {
            this.adapter.setChecked(this.adapter.categories[this.position], false);
            this.adapter.onCheckedChange.invoke(this.adapter.categories[this.position], Boolean.FALSE);
        }
    }

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
