/*
 * Its a method ignores the key and always returns the Kotlin class of EditLandmarkPresenter.
 */
package ui.landmark.edit;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LandmarkEditPresenterFactory implements l4.a.i.a<LandmarkEditView> {

    @Override
    public KClass<? extends LandmarkEditView> a(String key) {
        return Reflection.getOrCreateKotlinClass(EditLandmarkPresenter.class);
    }
}
