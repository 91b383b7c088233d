/*
 * Receives an ApiException and drops it, returning Unit; being stateless, it is used through its
 * one shared INSTANCE.
 */
package app.main;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventSink7 implements Function1<ApiException, Unit> {
    public static final EventSink7 INSTANCE = new EventSink7();

    @Override
    public Unit invoke(ApiException error) {
        return Unit.INSTANCE;
    }
}
