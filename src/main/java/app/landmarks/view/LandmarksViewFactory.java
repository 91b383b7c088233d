/*
 * Registry that returns the LandmarksPresenter class for any requested name, because the name
 * argument is never examined.
 */
package app.landmarks.view;

import l4.a.registry.Registry;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LandmarksViewFactory implements Registry<LandmarksView> {

    @Override
    public KClass<? extends LandmarksView> find(String name) {
        return Reflection.getOrCreateKotlinClass(LandmarksPresenter.class);
    }
}
