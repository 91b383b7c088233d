package app.data.dao;

import app.data.dlo.Media;
import java.util.concurrent.Callable;

/**
 * Writes the media over the row whose id equals media.id. Returns null.
 */
public class MediaUpdateCallable implements Callable<Void> {
    public final MediaDaoImpl dao;
    public final Media media;

    public MediaUpdateCallable(MediaDaoImpl mediaDaoImpl, Media media) {
        this.dao = mediaDaoImpl;
        this.media = media;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        // setTransactionSuccessful() is reached only when the update returns without throwing.
        // endTransaction() runs on both paths.
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.media);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
