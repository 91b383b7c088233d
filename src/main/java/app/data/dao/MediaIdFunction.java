/*
 * Stateless RxJava mapper from a Media to its id field; the Kotlin null check rejects a null input
 * before the field is read.
 */
package app.data.dao;

import app.data.dlo.Media;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class MediaIdFunction<T, R> implements Function {
    public static final MediaIdFunction INSTANCE = new MediaIdFunction<>();

    @Override
    public Object apply(Object o) {
        Media it = (Media) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
