/*
 * Each call to b builds a new EditLandmarkPresenter. It passes the Kotlin classes of
 * LandmarkHolder, LocationInteractor and Settings, each with a null second argument, to
 * injector.b. It casts the results in that constructor order. The key is ignored, and a returns
 * the BY_NEW constant.
 */
package ui.landmark.edit;

import app.data.prefs.Settings;
import app.di.LandmarkHolder;
import app.di.LocationInteractor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LandmarkEditPresenterProvider implements l4.a.h.a {
  @Override
  public l4.a.d.b a() {
    return l4.a.d.b.BY_NEW;
  }

  @Override
  public Object b(l4.a.d.a injector, String key) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    return new EditLandmarkPresenter((LandmarkHolder) injector.b(
        Reflection.getOrCreateKotlinClass(LandmarkHolder.class), null),
        (LocationInteractor) injector.b(
            Reflection.getOrCreateKotlinClass(LocationInteractor.class), null),
        (Settings) injector.b(
            Reflection.getOrCreateKotlinClass(Settings.class), null));
  }
}
