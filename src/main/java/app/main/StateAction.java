/*
 * Four stateless view actions, one per default home choice, each opening its screen with a new
 * empty Bundle. dispatchSettingsState picks the constant from the setting's ordinal 0 to 3, and
 * because each constant builds its own bundle, no launch extras reach these screens.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public enum StateAction implements Function1<MainView, Unit> {
    HOME {
        @Override
        public Unit invoke(MainView view) {
            view.showHome(new Bundle());
            return Unit.INSTANCE;
        }
    },
    ROUTE {
        @Override
        public Unit invoke(MainView view) {
            view.showRoute(new Bundle());
            return Unit.INSTANCE;
        }
    },
    SETTINGS {
        @Override
        public Unit invoke(MainView view) {
            view.showSettings(new Bundle());
            return Unit.INSTANCE;
        }
    },
    PROFILE {
        @Override
        public Unit invoke(MainView view) {
            view.showProfile(new Bundle());
            return Unit.INSTANCE;
        }
    }
}
