/*
 * RxJava predicate that keeps a Poi only when its type is PointCategory.IMAGE and its pictures
 * list is empty. A value that is not a Poi throws ClassCastException, and null fails the not-null
 * check.
 */
package app.editroute;

import app.model.PointCategory;
import app.model2.Poi;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePoiFilter<T> implements Predicate<Object> {
    public static final ImagePoiFilter INSTANCE = new ImagePoiFilter();

    @Override
    public final boolean test(Object o) {
        Poi it = (Poi) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.pictures.isEmpty() && it.type == PointCategory.IMAGE;
    }
}
