package app.insurance.policy;

import app.di.UserProvider;

import w.a0.c.j;
import w.a0.c.x;

public final class PoliciesPresenterProvider implements l4.a.h.a {
	@Override
	public l4.a.d.b a() {
		return l4.a.d.b.BY_NEW;
	}

	@Override
	public Object b(l4.a.d.a injector, String tag) {
		j.e(injector, "injector");
		// A new presenter around the injected UserProvider on every call; tag is unused.
		return new PoliciesPresenterImpl((UserProvider) k4.x.f.L(injector, x.a(UserProvider.class), null, 2, null));
	}
}
