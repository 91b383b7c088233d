/*
 * RxJava mapper that takes an id, stores it in the held StretchRecord, and returns a Completable
 * that runs StretchDeleteTask on the dao, followed by the same id as a Maybe.
 */
package app.data.dao;

import app.data.dlo.StretchRecord;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class AttachmentInsertFunction<T, R> implements Function {
    public final AttachmentDao $dao;
    public final StretchRecord $attachment;

    public AttachmentInsertFunction(AttachmentDao attachmentDao, StretchRecord stretchRecord) {
        this.$dao = attachmentDao;
        this.$attachment = stretchRecord;
    }

    @Override
    public Object apply(Object o) {
        Long it = (Long) o;
        Intrinsics.checkNotNullParameter(it, "it");
        StretchRecord attachment = this.$attachment;
        // The record is changed as soon as apply runs, before anything subscribes, and this same
        // object is handed to the task.
        attachment.id = it;
        StretchDao daoImpl = (StretchDao) this.$dao;
        // A null dao throws here. A non-StretchDao fails at the cast above.
        Objects.requireNonNull(daoImpl);
        StretchDeleteTask updateCallable = new StretchDeleteTask(daoImpl, attachment);
        return Completable.fromCallable(updateCallable).andThen(Maybe.just(it));
    }
}
