/*
 * Maps UserStore to the UserPrefs class for every tag, the same class that UserPrefsProvider
 * returns for RouteDetails.
 */
package app.data.prefs;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class UserStoreProvider
        implements l4.a.i.a<UserStore> {

    @Override
    public KClass<? extends UserStore> a(final String tag) {
        return Reflection.getOrCreateKotlinClass(UserPrefs.class);
    }

}
