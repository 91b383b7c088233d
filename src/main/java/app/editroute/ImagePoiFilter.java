package app.editroute;

import app.model.PointCategory;
import app.model2.Poi;

public final class ImagePoiFilter<T> implements o4.a.w.g {
    public static final ImagePoiFilter INSTANCE = new ImagePoiFilter();

    @Override
    public final boolean a(Object o) {
        Poi it = (Poi) o;
        w.a0.c.j.e(it, "it");
        // Keeps only IMAGE points whose picture list is empty.
        return it.pictures.isEmpty() && it.type == PointCategory.IMAGE;
    }
}
