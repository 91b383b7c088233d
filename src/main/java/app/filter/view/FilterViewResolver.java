/*
 * Ignores className and always resolves FilterRoutesComponent to the KClass of
 * RouteDetailPresenter.
 */
package app.filter.view;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FilterViewResolver implements l4.a.i.a<FilterRoutesComponent> {

    @Override
    public KClass<? extends FilterRoutesComponent> a(final String className) {
        return Reflection.getOrCreateKotlinClass(RouteDetailPresenter.class);
    }
}
