/*
 * Builds RecordPresenter instances for the injector. b calls injector.b with each of the ten
 * dependencies' Kotlin classes and a null second argument, casts each result, and passes them to
 * the constructor. a returns the BY_NEW constant.
 */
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

public final class PresenterFactory implements l4.a.h.a {
	@Override
	public final l4.a.d.b a() {
		return l4.a.d.b.BY_NEW;
	}

	@Override
	public final Object b(l4.a.d.a injector, String name) {
		// A null injector fails here with an exception that names the parameter, before any
		// dependency is requested.
		Intrinsics.checkNotNullParameter(injector, "injector");
		// The argument order must match RecordPresenter's constructor; the name parameter is never
		// used, and each cast throws ClassCastException if the injector returns a different type.
		return new RecordPresenter((RouteLoadInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null), (RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null), (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null), (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null), (LocationInteractor) injector.b(Reflection.getOrCreateKotlinClass(LocationInteractor.class), null), (OfflineRepositoryHolder) injector.b(Reflection.getOrCreateKotlinClass(OfflineRepositoryHolder.class), null), (AuthInteractor) injector.b(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null), (LocationHolder) injector.b(Reflection.getOrCreateKotlinClass(LocationHolder.class), null), (UserProvider) injector.b(Reflection.getOrCreateKotlinClass(UserProvider.class), null), (LandmarkSearcher) injector.b(Reflection.getOrCreateKotlinClass(LandmarkSearcher.class), null));
	}
}
