/*
 * Supplies PoliciesPresenterImpl as the class behind PoliciesPresenter.
 */
package app.insurance.policy;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;

public final class PoliciesPresenterFactory implements l4.a.i.a<PoliciesPresenter> {

	@Override
	public KClass<? extends PoliciesPresenter> a(String s) {
		// The string argument is ignored; every lookup yields this class.
		return Reflection.getOrCreateKotlinClass(PoliciesPresenterImpl.class);
	}
}
