/*
 * RxJava filter that keeps only points of category IMAGE that have no pictures yet.
 */
package app.route.editor;

import app.model.PointCategory;
import app.model2.Poi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class ImagePoiPredicate implements Predicate<Object> {
	public static final ImagePoiPredicate instance = new ImagePoiPredicate();

	@Override
	public final boolean test(Object value) {
		// The cast throws for a non-Poi value and the null check throws for null, so the stream
		// must carry only Poi values.
		Poi poi = (Poi) value;
		Intrinsics.checkNotNullParameter(poi, "it");
		return poi.pictures.isEmpty() && poi.type == PointCategory.IMAGE;
	}
}
