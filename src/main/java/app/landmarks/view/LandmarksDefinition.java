package app.landmarks.view;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.LandmarkInteractor;
import app.di.RoutePoiInteractor;

import inject.framework.instance.CreationMode;
import inject.framework.instance.Injector;
import l4.a.provide.Provider;

import kotlin.jvm.internal.Reflection;

import support.inject.InjectorExtensions;

public final class LandmarksDefinition implements Provider {
    @Override
    public CreationMode descriptor() { return CreationMode.BY_NEW;}
    @Override
    public Object create(Injector injector, String unused) {
        // Resolves the four dependencies from the injector in constructor order: route, landmarks,
        // route details, settings.
        return new LandmarksPresenter(
           (RoutePoiInteractor) InjectorExtensions.resolve(injector, Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null, 2, null),
           (LandmarkInteractor) InjectorExtensions.resolve(injector, Reflection.getOrCreateKotlinClass(LandmarkInteractor.class), null, 2, null),
           (RouteDetails) InjectorExtensions.resolve(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null),
           (Settings) InjectorExtensions.resolve(injector, Reflection.getOrCreateKotlinClass(Settings.class),null,2,null)
        );
    }
}
