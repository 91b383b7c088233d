/*
 * Ignores the ApiException it receives and returns Unit; saveState passes INSTANCE so a login
 * lookup error navigates nowhere.
 */
package app.main;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventSink2 implements Function1<ApiException, Unit> {
    public static final EventSink2 INSTANCE = new EventSink2();

    @Override
    public Unit invoke(ApiException error) {
        return Unit.INSTANCE;
    }
}
