/*
 * Supplies the concrete class to use wherever a DetailRouter is requested.
 */
package app.insurance.policy;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;

public final class DetailRouterFactory implements l4.a.i.a<DetailRouter> {
	/*
	 * Maps DetailRouter to its implementation class, PolicyBoughtPresenter.
	 */
	@Override
	public KClass<? extends DetailRouter> a(String s) {
		// The string argument is ignored, so every lookup yields the same class.
		return Reflection.getOrCreateKotlinClass(PolicyBoughtPresenter.class);
	}
}
