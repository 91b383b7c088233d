/*
 * Its a method ignores the key and always returns the Kotlin class of RouteDetailPresenter.
 */
package app.landmarks.view.routedetail;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RouteDetailPresenterFactory implements l4.a.i.a<RouteDetailView> {

    @Override
    public KClass<? extends RouteDetailView> a(String key) {
        return Reflection.getOrCreateKotlinClass(RouteDetailPresenter.class);
    }
}
