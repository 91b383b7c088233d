/*
 * Maps every bind name to the Kotlin class of RoutesListPresenter.
 */
package app.map.view;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MapPresenterProvider implements l4.a.i.a<MapContract> {
    @Override
    public KClass<? extends MapContract> a(String bindName) {
        return Reflection.getOrCreateKotlinClass(RoutesListPresenter.class);
    }
}
