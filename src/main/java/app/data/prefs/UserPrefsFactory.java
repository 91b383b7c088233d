/*
 * Creates a UserPrefs for the injector: b() fetches the Context and AppConfig from injector.b by
 * Kotlin class and passes them to the constructor, while a() returns l4.a.d.b.BY_APP.
 */
package app.data.prefs;

import android.content.Context;

import app.config.AppConfig;

import kotlin.jvm.internal.Reflection;

public final class UserPrefsFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object b(l4.a.d.a injector, String tag) {
        return new UserPrefs(
                (Context) injector.b(Reflection.getOrCreateKotlinClass(Context.class), null),
                (AppConfig) injector.b(Reflection.getOrCreateKotlinClass(AppConfig.class), null));
    }

}
