/*
 * Lists five filter criteria: category, type, difficulty, distance and duration.
 */
package app.filter.presenter.criterion;

public enum FilterCriterion {
    CATEGORY,
    TYPE,
    DIFFICULTY,
    DISTANCE,
    DURATION
}
