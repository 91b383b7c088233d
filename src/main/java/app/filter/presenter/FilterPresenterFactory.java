/*
 * Builds a new FilterPresenter on each b call, passing it the injector.b result for the Settings
 * class, cast to Settings. a() returns BY_NEW.
 */
package app.filter.presenter;

import app.data.prefs.Settings;

import kotlin.jvm.internal.Reflection;

public final class FilterPresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String scopeId) {
        return new FilterPresenter((Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null));
    }
}
