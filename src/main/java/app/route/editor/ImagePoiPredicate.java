package app.route.editor;

import app.model.PointCategory;
import app.model2.Poi;
import w.a0.c.j;

public final class ImagePoiPredicate implements o4.a.w.g {
	public static final ImagePoiPredicate instance = new ImagePoiPredicate();

	@Override
	public final boolean a(Object value) {
		Poi poi = (Poi) value;
		j.e(poi, "it");
		return poi.pictures.isEmpty() && poi.type == PointCategory.IMAGE;
	}
}
