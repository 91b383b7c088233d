/*
 * On success, writes the emitted Long into the media's id field, so the model carries the id
 * produced by the save.
 */
package app.repository;

import app.model2.Media;
import io.reactivex.functions.Consumer;

public final class PoiIdConsumer<T> implements Consumer {
    public final Media media;

    public PoiIdConsumer(Media media) {
        this.media = media;
    }

    @Override
    public void accept(Object obj) {
        Long id = (Long) obj;
        media.id = id;
    }
}
