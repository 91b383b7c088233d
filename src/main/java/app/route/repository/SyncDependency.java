/*
 * Marker type with no members, bound to LocalRouteSource by SyncDependencyProvider.
 */
package app.route.repository;

public interface SyncDependency {}
