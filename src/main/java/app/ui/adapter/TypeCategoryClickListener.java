/*
 * Toggles a TypeCategoryAdapter row on tap: it reads the row's current flag, sets the opposite
 * through setCategoryChecked, and then passes the kind and its new state to onItemClick. The flags
 * change before the callback, so a callback that reads getSelectedCategories already sees the
 * result of the tap.
 */
package app.ui.adapter;

import android.view.View;

public final class TypeCategoryClickListener implements View.OnClickListener {
    public final TypeCategoryAdapter adapter;
    /**
     * Position of the row at bind time, used to index both categories and checked.
     */
    public final int position;

    public TypeCategoryClickListener(TypeCategoryAdapter typeCategoryAdapter, int i) {
        this.adapter = typeCategoryAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        if (!this.adapter.checked.get(this.position).booleanValue()) {
            TypeCategoryAdapter typeCategoryAdapter = this.adapter;
            typeCategoryAdapter.setCategoryChecked(typeCategoryAdapter.categories[this.position], true);
            TypeCategoryAdapter typeCategoryAdapter2 = this.adapter;
            typeCategoryAdapter2.onItemClick.invoke(typeCategoryAdapter2.categories[this.position], Boolean.TRUE);
            return;
        }
        TypeCategoryAdapter typeCategoryAdapter3 = this.adapter;
        typeCategoryAdapter3.setCategoryChecked(typeCategoryAdapter3.categories[this.position], false);
        TypeCategoryAdapter typeCategoryAdapter4 = this.adapter;
        typeCategoryAdapter4.onItemClick.invoke(typeCategoryAdapter4.categories[this.position], Boolean.FALSE);
    }
}
