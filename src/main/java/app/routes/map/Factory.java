/*
 * Returns the Kotlin class of RoutesMapPresenter for whatever tag it is given, typed as a Listener
 * class.
 */
package app.routes.map;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class Factory implements l4.a.i.a<Listener> {
    @Override
    public KClass<? extends Listener> a(String tag) {
        return Reflection.getOrCreateKotlinClass(RoutesMapPresenter.class);
    }
}
