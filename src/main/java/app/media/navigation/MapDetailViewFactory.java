/*
 * Maps every token given to a() to the Kotlin class of MapDetailPresenter, which implements
 * MapDetailBaseView.
 */
package app.media.navigation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MapDetailViewFactory implements l4.a.i.a<MapDetailBaseView> {

    @Override
    public KClass<? extends MapDetailBaseView> a(String token) {
        return Reflection.getOrCreateKotlinClass(MapDetailPresenter.class);
    }

}
