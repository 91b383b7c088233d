/*
 * Creates an AppSettings from the values injector.b returns for the Kotlin classes of Context and
 * AppConfig, each called with a null second argument and cast to that type; the kind string is not
 * used.
 */
package app.data.prefs;

import android.content.Context;

import app.config.AppConfig;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppSettingsProvider implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object b(l4.a.d.a injector, String kind) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new AppSettings((Context) injector.b(Reflection.getOrCreateKotlinClass(Context.class), null), (AppConfig) injector.b(Reflection.getOrCreateKotlinClass(AppConfig.class), null));
    }
}
