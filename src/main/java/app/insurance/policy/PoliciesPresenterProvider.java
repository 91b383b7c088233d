/*
 * Builds a new PoliciesPresenterImpl for the injector, taking the presenter's UserProvider from
 * that injector.
 */
package app.insurance.policy;

import app.di.UserProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PoliciesPresenterProvider implements l4.a.h.a {
	@Override
	public l4.a.d.b a() {
		return l4.a.d.b.BY_NEW;
	}

	@Override
	public Object b(l4.a.d.a injector, String tag) {
		Intrinsics.checkNotNullParameter(injector, "injector");
		// The tag argument is not used; the UserProvider lookup passes null instead, and every
		// call constructs a fresh presenter.
		return new PoliciesPresenterImpl((UserProvider) injector.b(Reflection.getOrCreateKotlinClass(UserProvider.class), null));
	}
}
