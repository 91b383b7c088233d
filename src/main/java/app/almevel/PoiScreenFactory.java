/*
 * Maps every screen name to the PoiEditPresenter class and ignores the name argument.
 */
package app.almevel;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class PoiScreenFactory implements l4.a.i.a<PoiScreen> {
    @Override
    /* redirect to: app.almevel.PoiEditPresenter */
    public KClass<? extends PoiScreen> a(String name) {
        return Reflection.getOrCreateKotlinClass(PoiEditPresenter.class);
    }
}
