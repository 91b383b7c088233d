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
import w.a0.c.j;
import w.a0.c.x;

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
		j.e(injector, "injector");
		// Each call creates a new RecordPresenter. The ten lookups are passed in constructor
		// order, so this list must change whenever that constructor does.
		return new RecordPresenter((RouteLoadInteractor) k4.x.f.L(injector, x.a(RouteLoadInteractor.class), null, 2, null), (RoutePoiInteractor) k4.x.f.L(injector, x.a(RoutePoiInteractor.class), null, 2, null), (Settings) k4.x.f.L(injector, x.a(Settings.class), null, 2, null), (RouteDetails) k4.x.f.L(injector, x.a(RouteDetails.class), null, 2, null), (LocationInteractor) k4.x.f.L(injector, x.a(LocationInteractor.class), null, 2, null), (OfflineRepositoryHolder) k4.x.f.L(injector, x.a(OfflineRepositoryHolder.class), null, 2, null), (AuthInteractor) k4.x.f.L(injector, x.a(AuthInteractor.class), null, 2, null), (LocationHolder) k4.x.f.L(injector, x.a(LocationHolder.class), null, 2, null), (UserProvider) k4.x.f.L(injector, x.a(UserProvider.class), null, 2, null), (LandmarkSearcher) k4.x.f.L(injector, x.a(LandmarkSearcher.class), null, 2, null));
	}
}
