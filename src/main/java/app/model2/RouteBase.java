/*
 * Empty supertype with no state, extended by NextRequestRouteSummary.
 */
package app.model2;

public class RouteBase {
}
