/*
 * Returns the KClass of SearchRoutesPresenter for any string argument, which is never read.
 */
package app.route.search;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class SearchRoutesProvider implements l4.a.i.a<SearchRoutesScreen> {
	@Override
	public KClass<? extends SearchRoutesScreen> a(String s) {
		return Reflection.getOrCreateKotlinClass(SearchRoutesPresenter.class);
	}
}
