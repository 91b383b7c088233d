/*
 * View for the sort screen; showSort displays the current type and direction.
 */
package app.sortby;

import app.mvp.ComponentKey;
import app.sort.SortType;

public interface SortView extends ComponentKey {

    void showSort(SortType sortType, boolean reversed);

}
