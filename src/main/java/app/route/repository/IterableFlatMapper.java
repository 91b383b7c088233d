/*
 * Receives an id (a Long) and returns a Completable. It runs source on the stored input to get an
 * Iterable, then upserts each element as media through AddOrUpdateMediaMapper with that id,
 * completing once every upsert completes.
 */
package app.route.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

public final class IterableFlatMapper<T, R> implements Function {
    public final Object input;
    public final LocalRouteSource owner;
    public final Function1 source;
    public final Function2 transform;

    public IterableFlatMapper(LocalRouteSource localRouteSource, Function1 source, Object obj, Function2 transform) {
        this.owner = localRouteSource;
        this.source = source;
        this.input = obj;
        this.transform = transform;
    }

    @Override
    public Object apply(Object obj) {
        Long id = (Long) obj;
        Intrinsics.checkNotNullParameter(id, "id");
        // flatMapCompletable subscribes to the upserts concurrently, and the first error fails the
        // whole Completable.
        return Flowable.fromIterable((Iterable) this.source.invoke(this.input)).flatMapCompletable(new AddOrUpdateMediaMapper<>(this, id));
    }
}
