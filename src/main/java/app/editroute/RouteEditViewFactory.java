/*
 * Maps every id to the RouteEditPresenter class, so every lookup returns that same Kotlin class.
 */
package app.editroute;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class RouteEditViewFactory implements l4.a.i.a<RouteEditBaseView> {
    @Override
    public KClass<? extends RouteEditBaseView> a(String id) {
        return Reflection.getOrCreateKotlinClass(RouteEditPresenter.class);
    }
}
