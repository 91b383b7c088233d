/*
 * Seven point kinds; their ordinal values follow this declaration order.
 */
package app.route.type;

public enum PointType {
    START, FINISH, START_F, FINISH_F, LOCATION, ROUTE, POI
}
