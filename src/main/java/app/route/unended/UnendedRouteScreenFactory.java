/*
 * Resolves any screen name to the UnendedRoutePresenter class, which implements
 * UnendedRouteScreen.
 */
package app.route.unended;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class UnendedRouteScreenFactory implements l4.a.i.a<UnendedRouteScreen> {
    @Override
    /* redirect to: app.route.unended.UnendedRoutePresenter */
    public KClass<? extends UnendedRouteScreen> a(String name) {
        return Reflection.getOrCreateKotlinClass(UnendedRoutePresenter.class);
    }
}
