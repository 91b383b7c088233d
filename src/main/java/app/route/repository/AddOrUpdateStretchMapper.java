package app.route.repository;

import app.data.dlo.StretchRecord;

import java.io.FileNotFoundException;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.Single;
import org.apache.commons.io.FileExistsException;

public final class AddOrUpdateStretchMapper<T, R> implements Function {
    public final Long id;
    public final LocalRouteSource.StretchParent parent;

    public AddOrUpdateStretchMapper(LocalRouteSource.StretchParent stretchParent, Long id) {
        this.parent = stretchParent;
        this.id = id;
    }

    /**
     * Builds a stretch record from the parent id and the element, upserts it and keeps only
     * completion or error; building or upserting may throw FileNotFoundException or FileExistsException.
     */
    @Override
    public Object apply(Object obj) throws FileNotFoundException, FileExistsException {
        Single upserted = this.parent.owner.upsertStretch((StretchRecord) this.parent.transform.invoke(Long.valueOf(this.id.longValue()), obj));
        Completable ignoreElement = upserted.ignoreElement();
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "addOrUpdateStretch(trans\u2026         .ignoreElement()");
        return ignoreElement;
    }
}
