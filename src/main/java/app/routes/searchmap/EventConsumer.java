/*
 * Error handler that checks the ApiException is not null and does nothing else; its stateless
 * INSTANCE can be shared.
 */
package app.routes.searchmap;

import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventConsumer extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public static final EventConsumer INSTANCE = new EventConsumer();

    public EventConsumer() {
        super(1);
    }

    @Override
    public Unit invoke(ApiException apiException) {
        // A null exception passed from Java code throws here.
        Intrinsics.checkNotNullParameter(apiException, "it");
        return Unit.INSTANCE;
    }
}
