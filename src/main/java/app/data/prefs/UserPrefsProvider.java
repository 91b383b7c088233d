/*
 * Maps RouteDetails to the UserPrefs class for every tag, the same class that UserStoreProvider
 * returns for UserStore.
 */
package app.data.prefs;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class UserPrefsProvider
    implements l4.a.i.a<RouteDetails> {

    @Override
    public KClass<? extends RouteDetails> a(final String tag) {
        return Reflection.getOrCreateKotlinClass(UserPrefs.class);
    }

}
