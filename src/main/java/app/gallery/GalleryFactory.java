/*
 * Creates a new GalleryPresenter on each b() call and uses the injector only for a non-null check;
 * a() reports BY_NEW.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new GalleryPresenter();
    }
}
