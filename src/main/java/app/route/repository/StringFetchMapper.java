/*
 * Looks up a route by key through the owner's routesDAO.getByKey; SyncRecordMapper flat-maps the
 * key of a wish-list record into this lookup as a Maybe.
 */
package app.route.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class StringFetchMapper<T, R> implements Function {
    public final SyncRecordMapper owner;

    public StringFetchMapper(SyncRecordMapper syncRecordMapper) {
        this.owner = syncRecordMapper;
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return this.owner.owner.routesDAO.getByKey(str);
    }
}
