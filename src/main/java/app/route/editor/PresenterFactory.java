package app.route.editor;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.AuthInteractor;
import app.di.LandmarkSearcher;
import app.di.LocationHolder;
import app.di.LocationInteractor;
import app.di.OfflineRepositoryHolder;
import app.di.RouteLoadInteractor;
import app.di.RoutePoiInteractor;
import app.di.UserProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds RecordPresenter instances from injector lookups, one per dependency type.
 */
public final class PresenterFactory implements l4.a.h.a {
	@Override
	public final l4.a.d.b a() {
		return l4.a.d.b.BY_NEW;
	}

	@Override
	public final Object b(l4.a.d.a injector, String name) {
		Intrinsics.checkNotNullParameter(injector, "injector");
		// Each call creates a new RecordPresenter. The ten lookups are passed in constructor
		// order, so this list must change whenever that constructor does.
		return new RecordPresenter((RouteLoadInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null, 2, null), (RoutePoiInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null, 2, null), (Settings) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(Settings.class), null, 2, null), (RouteDetails) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null), (LocationInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(LocationInteractor.class), null, 2, null), (OfflineRepositoryHolder) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(OfflineRepositoryHolder.class), null, 2, null), (AuthInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, 2, null), (LocationHolder) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(LocationHolder.class), null, 2, null), (UserProvider) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserProvider.class), null, 2, null), (LandmarkSearcher) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(LandmarkSearcher.class), null, 2, null));
	}
}
