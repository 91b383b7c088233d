/*
 * Returns the Kotlin class of AppSettings whatever config string is passed.
 */
package app.data.prefs;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AppSettingsFactory implements l4.a.i.a<Settings> {
    @Override
    public KClass<? extends Settings> a(String config) {
        return Reflection.getOrCreateKotlinClass(AppSettings.class);
    }
}
