/*
 * Factory that builds a new MapDetailPresenter on each call to b, obtaining its Settings,
 * RouteLoadInteractor and LandmarkSearcher arguments from the injector by Kotlin class and casting
 * each result; a() always returns BY_NEW.
 */
package app.media.navigation;

import app.data.prefs.Settings;
import app.di.LandmarkSearcher;
import app.di.RouteLoadInteractor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ScreenFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String key) {
        // A null injector is rejected before any lookup happens.
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new MapDetailPresenter((Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null),
                (RouteLoadInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null),
                (LandmarkSearcher) injector.b(Reflection.getOrCreateKotlinClass(LandmarkSearcher.class), null));
    }
}
