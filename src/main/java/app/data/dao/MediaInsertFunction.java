/*
 * RxJava mapper that writes an incoming id into the held Media and returns a lazy update of that
 * row, followed by a Maybe of the same id.
 */
package app.data.dao;

import app.data.dlo.Media;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class MediaInsertFunction<T, R> implements Function {
    public final MediaDao $dao;
    public final Media $media;

    public MediaInsertFunction(MediaDao mediaDao, Media media) {
        this.$dao = mediaDao;
        this.$media = media;
    }

    @Override
    public Object apply(Object o) {
        Long it = (Long) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Media media = this.$media;
        // Mutated at apply time; the update later binds this id both as the new value and in its
        // WHERE clause.
        media.id = it;
        MediaDaoImpl daoImpl = (MediaDaoImpl) this.$dao;
        Objects.requireNonNull(daoImpl);
        MediaUpdateCallable updateCallable = new MediaUpdateCallable(daoImpl, media);
        return Completable.fromCallable(updateCallable).andThen(Maybe.just(it));
    }
}
