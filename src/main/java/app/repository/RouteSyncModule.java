package app.repository;

import app.api.service.LandmarkApi;
import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a LandmarkRepositoryImpl from the injected LandmarkApi, UserStore and RouteDetails; a()
 * reports BY_USE. DataProviderMapping pairs it with LandmarkRepositoryImpl.
 */
public final class RouteSyncModule implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new LandmarkRepositoryImpl((LandmarkApi) injector.b(Reflection.getOrCreateKotlinClass(LandmarkApi.class), null), (UserStore) injector.b(Reflection.getOrCreateKotlinClass(UserStore.class), null), (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null));
    }
}
