/*
 * An empty final class with no fields or methods; its instances carry no data.
 */
package app.repository;

public final class PlaceholderHolder {}
