/*
 * Maps every token given to a() to the one Kotlin class of MediaDetailPresenter.
 */
package app.media.detail;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RouteViewFactory implements l4.a.i.a<RouteViewBase> {

    @Override
    public KClass<? extends RouteViewBase> a(String token) {
        return Reflection.getOrCreateKotlinClass(MediaDetailPresenter.class);
    }

}
