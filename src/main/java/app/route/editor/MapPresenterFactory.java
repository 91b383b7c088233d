/*
 * Resolves a presenter class by name, but returns the Kotlin class of RecordPresenter for whatever
 * name is passed.
 */
package app.route.editor;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MapPresenterFactory implements l4.a.i.a<RecordContract> {
	@Override
	public final KClass<? extends RecordContract> a(String name) {
		return Reflection.getOrCreateKotlinClass(RecordPresenter.class);
	}
}
