/*
 * Empty abstract base; AttachmentInsertFunction casts instances of it down to StretchDao.
 */
package app.data.dao;

public abstract class AttachmentDao {
}
