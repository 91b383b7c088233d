package app.route.repository;

import app.api.dto.RouteBasicDTO;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class ConditionalSaveMapper<T, R> implements Function {
    public final RouteBasicDTO routeBasic;
    public final SyncRecordMapper owner;

    public ConditionalSaveMapper(SyncRecordMapper syncRecordMapper, RouteBasicDTO routeBasic) {
        this.owner = syncRecordMapper;
        this.routeBasic = routeBasic;
    }

    /**
     * On true, inserts the route converted with a null subtitle and keeps only completion or
     * error; on false returns Completable.complete() and writes nothing.
     */
    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "it");
        boolean booleanValue = bool.booleanValue();
        if (booleanValue) {
            Single inserted = this.owner.owner.routesDAO.insert(this.owner.owner.lock.toRouteDlo(this.routeBasic, null));
            return inserted.ignoreElement();
        } else {
            return Completable.complete();
        }
    }
}
