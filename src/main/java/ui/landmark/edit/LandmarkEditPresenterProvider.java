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
    // Each call builds a new presenter and ignores the key. The lookups follow the constructor's
    // order: LandmarkHolder, LocationInteractor, Settings.
    return new EditLandmarkPresenter((LandmarkHolder) k4.x.f.L(injector,
        Reflection.getOrCreateKotlinClass(LandmarkHolder.class), null, 2, null),
        (LocationInteractor) k4.x.f.L(injector,
            Reflection.getOrCreateKotlinClass(LocationInteractor.class), null, 2, null),
        (Settings) k4.x.f.L(injector,
            Reflection.getOrCreateKotlinClass(Settings.class), null, 2, null));
  }
}
