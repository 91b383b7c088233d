/*
 * Sort keys; their ordinals are the "sort_by" integers that SortPresenter exchanges.
 */
package app.sort;

public enum SortType {
    NAME,
    CATEGORY,
    DATE,
    DISTANCE,
    DURATION;

    SortType() {
    }

}
