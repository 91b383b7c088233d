/*
 * Maps any class name to the KClass of FilterPresenter; the className argument is ignored.
 */
package app.filter.presenter;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FilterPresenterResolver implements l4.a.i.a<FilterPresenterContract> {
    @Override
    public KClass<? extends FilterPresenterContract> a(String className) {
        return Reflection.getOrCreateKotlinClass(FilterPresenter.class);
    }
}
