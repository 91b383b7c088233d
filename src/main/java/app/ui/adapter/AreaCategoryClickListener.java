/*
 * Toggles one AreaCategoryAdapter row on tap: an unchecked row becomes checked and a checked row
 * becomes unchecked, through setCategoryChecked. The adapter's onItemClick then receives the
 * category and its new state. The flags change first, so the callback can already read the new
 * selection from getSelectedCategories.
 */
package app.ui.adapter;

import android.view.View;

public final class AreaCategoryClickListener implements View.OnClickListener {
    public final AreaCategoryAdapter adapter;
    /**
     * Row position captured when the row was bound; it indexes both categories and checked.
     */
    public final int position;

    public AreaCategoryClickListener(AreaCategoryAdapter areaCategoryAdapter, int i) {
        this.adapter = areaCategoryAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        if (!this.adapter.checked.get(this.position).booleanValue()) {
            AreaCategoryAdapter areaCategoryAdapter = this.adapter;
            areaCategoryAdapter.setCategoryChecked(areaCategoryAdapter.categories[this.position], true);
            AreaCategoryAdapter areaCategoryAdapter2 = this.adapter;
            areaCategoryAdapter2.onItemClick.invoke(areaCategoryAdapter2.categories[this.position], Boolean.TRUE);
            return;
        }
        AreaCategoryAdapter areaCategoryAdapter3 = this.adapter;
        areaCategoryAdapter3.setCategoryChecked(areaCategoryAdapter3.categories[this.position], false);
        AreaCategoryAdapter areaCategoryAdapter4 = this.adapter;
        areaCategoryAdapter4.onItemClick.invoke(areaCategoryAdapter4.categories[this.position], Boolean.FALSE);
    }
}
