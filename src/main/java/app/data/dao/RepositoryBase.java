/*
 * Empty abstract base; PoiIdMapper holds its repository under this type.
 */
package app.data.dao;

public abstract class RepositoryBase {}
