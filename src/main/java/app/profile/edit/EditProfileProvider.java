package app.profile.edit;

import app.data.prefs.RouteDetails;
import app.di.UserHolder;
import injection.core.model.CreationMode;
import injection.core.model.Injector;
import l4.a.provide.Provider;
import injection.extensions.InjectorExtensions;

import kotlin.jvm.internal.Reflection;

/**
 * Builds EditProfilePresenter for the injector; the key argument is never used.
 */
public final class EditProfileProvider implements Provider {
    @Override
    public CreationMode descriptor() {
        return CreationMode.BY_NEW;
    }

    @Override
    public Object create(Injector injector, String key) {
        // Each call makes a new presenter, taking RouteDetails and UserHolder from the injector by
        // class.
        return new EditProfilePresenter(
                (RouteDetails) InjectorExtensions.inject(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null),
                (UserHolder) InjectorExtensions.inject(injector, Reflection.getOrCreateKotlinClass(UserHolder.class), null, 2, null));
    }
}
