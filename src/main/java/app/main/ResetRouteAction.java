/*
 * Shared stateless action that shows home with a new empty Bundle on each call, never passing on
 * incoming extras.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetRouteAction implements Function1<MainView, Unit> {
    public static final ResetRouteAction INSTANCE = new ResetRouteAction();

    @Override
    public Unit invoke(MainView view) {
        view.showHome(new Bundle());
        return Unit.INSTANCE;
    }
}
