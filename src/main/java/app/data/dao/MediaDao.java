/*
 * Empty abstract base; MediaInsertFunction casts instances of it down to MediaDaoImpl.
 */
package app.data.dao;

public abstract class MediaDao {
}
