package app.insurance.policy;

import app.di.InsuranceProvider;

import w.a0.c.j;
import w.a0.c.x;

/* Creates a new PolicyBoughtPresenter each time, with the InsuranceProvider taken from the injector.
 */
public final class DetailPresenterProvider implements l4.a.h.a {
	@Override
	public l4.a.d.b a() {
		return l4.a.d.b.BY_NEW;
	}

	@Override
	public Object b(l4.a.d.a injector, String tag) {
		j.e(injector, "injector");
		// tag is ignored, so every request yields an identically configured presenter with its own
		// state.
		return new PolicyBoughtPresenter((InsuranceProvider) k4.x.f.L(injector, x.a(InsuranceProvider.class),
		                                                            null,
		                                                          2, null));
	}
}
