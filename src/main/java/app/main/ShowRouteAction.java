/*
 * Sends the captured bundle to showRoute when invoked; MainPresenter.pause creates it, passing on
 * its callback's bundle.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowRouteAction implements Function1<MainView, Unit> {
    public final Bundle bundle;

    public ShowRouteAction(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(MainView view) {
        view.showRoute(bundle);
        return Unit.INSTANCE;
    }
}
