package app.following2;

import app.di.RouteFetcher;
import app.di.RoutePoiInteractor;
import app.di.UserHolder2;

import w.a0.c.j;
import w.a0.c.x;

public final class FollowingPresenterBinding implements l4.a.h.a {
	@Override
	public Object b(l4.a.d.a injector, String name) {
		j.e(injector, "injector");
		return new FollowingPresenterImpl(
				(RoutePoiInteractor) k4.x.f.L(injector, x.a(RoutePoiInteractor.class), null, 2, null),
				(UserHolder2) k4.x.f.L(injector, x.a(UserHolder2.class), null, 2, null),
				(RouteFetcher) k4.x.f.L(injector, x.a(RouteFetcher.class), null, 2, null));
	}

	@Override
	public l4.a.d.b a() {
		return l4.a.d.b.BY_NEW;
	}
}
