/*
 * Builds a new FollowingPresenterImpl in b by asking injector for three dependencies, each
 * requested by its Kotlin class with a null second argument and then cast. The name argument is
 * not used, and a returns the BY_NEW constant.
 */
package app.following2;

import app.di.RouteFetcher;
import app.di.RoutePoiInteractor;
import app.di.UserHolder2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FollowingPresenterBinding implements l4.a.h.a {
	@Override
	public Object b(l4.a.d.a injector, String name) {
		Intrinsics.checkNotNullParameter(injector, "injector");
		return new FollowingPresenterImpl(
				(RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null),
				(UserHolder2) injector.b(Reflection.getOrCreateKotlinClass(UserHolder2.class), null),
				(RouteFetcher) injector.b(Reflection.getOrCreateKotlinClass(RouteFetcher.class), null));
	}

	@Override
	public l4.a.d.b a() {
		return l4.a.d.b.BY_NEW;
	}
}
