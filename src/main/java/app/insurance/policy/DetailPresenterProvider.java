package app.insurance.policy;

import app.di.InsuranceProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/* Creates a new PolicyBoughtPresenter each time, with the InsuranceProvider taken from the injector.
 */
public final class DetailPresenterProvider implements l4.a.h.a {
	@Override
	public l4.a.d.b a() {
		return l4.a.d.b.BY_NEW;
	}

	@Override
	public Object b(l4.a.d.a injector, String tag) {
		Intrinsics.checkNotNullParameter(injector, "injector");
		// tag is ignored, so every request yields an identically configured presenter with its own
		// state.
		return new PolicyBoughtPresenter((InsuranceProvider) injector.b(Reflection.getOrCreateKotlinClass(InsuranceProvider.class), null));
	}
}
