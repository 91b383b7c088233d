/*
 * Opens one of four screens with a caller's bundle, chosen by an int: 0 home, 1 route, 2 settings,
 * 3 profile.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateBundleAction implements Function1<MainView, Unit> {
    public final int value;
    public final Bundle bundle;

    public StateBundleAction(int value, Bundle bundle) {
        this.value = value;
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(MainView view) {
        switch (value) {
            case 0:
                view.showHome(bundle);
                break;
            case 1:
                view.showRoute(bundle);
                break;
            case 2:
                view.showSettings(bundle);
                break;
            case 3:
                view.showProfile(bundle);
                break;
            default:
                // Any other value throws from invoke, not from the constructor, so a bad index
                // shows up only when the action runs.
                throw new NullPointerException();
        }
        return Unit.INSTANCE;
    }
}
