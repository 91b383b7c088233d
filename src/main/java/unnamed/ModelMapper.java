package unnamed;

import app.api.dto.PoiDTO;
import o4.a.w.e_2;

/**
 * Both kinds map a PoiDTO to its id; an argument of another type throws ClassCastException.
 */
public final class ModelMapper<T, R> implements e_2 {
    public final int kind;

    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 0:
                PoiDTO poiDTO = (PoiDTO) obj;
                w.a0.c.j.e(poiDTO, "it");
                return poiDTO.getId();
            case 1:
                PoiDTO poiDTO2 = (PoiDTO) obj;
                w.a0.c.j.e(poiDTO2, "it");
                return poiDTO2.getId();
        }
        // Kinds other than 0 and 1 throw NullPointerException.
        throw null;
    }

    public ModelMapper(int kind) {
        this.kind = kind;
    }

    public static final ModelMapper GET_ID_PRIMARY = new ModelMapper<>(0);
    public static final ModelMapper GET_ID_SECONDARY = new ModelMapper<>(1);
}
