/*
 * Returns MapTypePresenter's Kotlin class for any string key and ignores the argument.
 */
package app.maptype;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MapTypeProvider implements l4.a.i.a<MapTypeScreen> {
    @Override
    public KClass<? extends MapTypeScreen> a(String str) {
        return Reflection.getOrCreateKotlinClass(MapTypePresenter.class);
    }
}
