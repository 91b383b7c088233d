/*
 * Maps SortScreen to the SortPresenter class, returning it for any instance name.
 */
package app.sortby;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SortScreenFactory implements l4.a.i.a<SortScreen> {

    @Override
    public KClass<? extends SortScreen> a(String instanceName) {
        return Reflection.getOrCreateKotlinClass(SortPresenter.class);
    }

}
