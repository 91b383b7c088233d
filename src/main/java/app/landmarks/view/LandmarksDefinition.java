/*
 * Builds a LandmarksPresenter whenever create is called, looking up its four dependencies from the
 * injector by Kotlin class, each with a null second argument, while the name argument is ignored.
 * The lookups are passed positionally, so their order must match the presenter constructor: route
 * interactor, landmark interactor, RouteDetails, then Settings.
 */
package app.landmarks.view;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.LandmarkInteractor;
import app.di.RoutePoiInteractor;

import l4.a.provide.Provider;

import kotlin.jvm.internal.Reflection;


public final class LandmarksDefinition implements Provider {
    @Override
    public l4.a.d.b descriptor() { return l4.a.d.b.BY_NEW;}
    @Override
    public Object create(l4.a.d.a injector, String unused) {
        return new LandmarksPresenter(
           (RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null),
           (LandmarkInteractor) injector.b(Reflection.getOrCreateKotlinClass(LandmarkInteractor.class), null),
           (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null),
           (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null)
        );
    }
}
