/*
 * Fixed set of route filter choices, covering visibility, pinning, difficulty and circularity.
 */
package app.route.edit.filter;

public enum RouteFilterOption {
    PUBLIC, PRIVATE, PINNED, EASY, MEDIUM, HARD, CIRCULAR, NO_CIRCULAR
}
