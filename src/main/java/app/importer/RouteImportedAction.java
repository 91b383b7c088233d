/*
 * Router action holding the id of a newly imported route. When run, it builds a Bundle with
 * "imported" set to true and "routeId" set to that id, for example 42, and passes it to
 * sendResult.
 */
package app.importer;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteImportedAction extends Lambda<Unit> implements Function1<ImportRouter, Unit> {

    public final long routeId;

    public RouteImportedAction(long routeId) {
        super(1);
        this.routeId = routeId;
    }

    @Override
    public Unit invoke(ImportRouter receiver) {
        ImportRouter router = receiver;
        Intrinsics.checkNotNullParameter(router, "$receiver");
        Bundle result = new Bundle();
        result.putBoolean("imported", true);
        result.putLong("routeId", this.routeId);
        router.sendResult(result);
        return Unit.INSTANCE;
    }
}
