/*
 * Error callback that ignores the ApiException it receives and returns Unit; readArguments passes
 * INSTANCE for pending route errors.
 */
package app.main;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventSink implements Function1<ApiException, Unit> {
    public static final EventSink INSTANCE = new EventSink();

    @Override
    public Unit invoke(ApiException error) {
        return Unit.INSTANCE;
    }
}
