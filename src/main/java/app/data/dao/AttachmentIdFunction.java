/*
 * Stateless RxJava mapper from a StretchRecord to its id field; a null input fails the Kotlin null
 * check before the field is read.
 */
package app.data.dao;

import app.data.dlo.StretchRecord;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class AttachmentIdFunction<T, R> implements Function {
    public static final AttachmentIdFunction INSTANCE = new AttachmentIdFunction<>();

    @Override
    public Object apply(Object o) {
        StretchRecord it = (StretchRecord) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
