/*
 * Interface with no methods, implemented by CacheConfig and bound to it by
 * RouteDetailRepositoryKey.
 */
package app.api.service;

public interface RouteDetailContract {
}
