/*
 * Maps every token given to a() to the Kotlin class of RouteDetailPresenter, typed as a
 * ScreenComponent.
 */
package app.media.navigation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RouteDetailViewFactory implements l4.a.i.a<ScreenComponent> {

    @Override
    public KClass<? extends ScreenComponent> a(String token) {
        return Reflection.getOrCreateKotlinClass(RouteDetailPresenter.class);
    }

}
