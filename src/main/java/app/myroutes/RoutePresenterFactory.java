/*
 * Its a(String) ignores the string and returns MyRoutesPresenter's KClass, so every call yields
 * the same class.
 */
package app.myroutes;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RoutePresenterFactory implements l4.a.i.a<RoutePresenterContract> {
    @Override
    public KClass<? extends RoutePresenterContract> a(String str) {
        return Reflection.getOrCreateKotlinClass(MyRoutesPresenter.class);
    }
}
