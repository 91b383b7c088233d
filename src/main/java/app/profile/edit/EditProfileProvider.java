/*
 * Builds a new EditProfilePresenter on each create call, pulling its RouteDetails and UserHolder
 * from the injector; descriptor reports BY_NEW.
 */
package app.profile.edit;

import app.data.prefs.RouteDetails;
import app.di.UserHolder;
import l4.a.provide.Provider;

import kotlin.jvm.internal.Reflection;

public final class EditProfileProvider implements Provider {
    @Override
    public l4.a.d.b descriptor() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object create(l4.a.d.a injector, String key) {
        // Each dependency is looked up by its Kotlin class, with null as the second argument of
        // injector.b.
        return new EditProfilePresenter(
                (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null),
                (UserHolder) injector.b(Reflection.getOrCreateKotlinClass(UserHolder.class), null));
    }
}
