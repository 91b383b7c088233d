/*
 * Returns GalleryPresenter's Kotlin class for any string key and ignores the argument.
 */
package app.gallery;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class GalleryProvider implements l4.a.i.a<GalleryScreen> {
    @Override
    public KClass<? extends GalleryScreen> a(String str) {
        return Reflection.getOrCreateKotlinClass(GalleryPresenter.class);
    }
}
