/*
 * Maps one element to a Completable that upserts a media record: the parent IterableFlatMapper's
 * transform builds the Media from the fixed id and the element, the parent's owner upserts it, and
 * only completion or error is kept.
 */
package app.route.repository;

import app.data.dlo.Media;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class AddOrUpdateMediaMapper<T, R> implements Function {
    /**
     * Id given as the first argument of every transform call; a null id throws
     * NullPointerException when apply unboxes it.
     */
    public final Long id;
    public final IterableFlatMapper mapper;

    public AddOrUpdateMediaMapper(IterableFlatMapper iterableFlatMapper, Long id) {
        this.mapper = iterableFlatMapper;
        this.id = id;
    }

    @Override
    public Object apply(Object obj) {
        Single upserted = this.mapper.owner.upsertMedia((Media) this.mapper.transform.invoke(Long.valueOf(this.id.longValue()), obj));
        Completable ignoreElement = upserted.ignoreElement();
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "addOrUpdateMedia(trans(p\u2026         .ignoreElement()");
        return ignoreElement;
    }
}
