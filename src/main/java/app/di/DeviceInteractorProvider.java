/*
 * Each call to b builds a new DeviceInteractor. It resolves SettingsStore, UserStore and
 * RouteDetails from the injector argument by Kotlin class, each with a null second argument, and
 * passes them in constructor order. The method a returns BY_USE.
 */
package app.di;

import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;
import app.repository.SettingsStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeviceInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new DeviceInteractor((SettingsStore) injector.b(Reflection.getOrCreateKotlinClass(SettingsStore.class), null), (UserStore) injector.b(Reflection.getOrCreateKotlinClass(UserStore.class), null), (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null));
    }
}
