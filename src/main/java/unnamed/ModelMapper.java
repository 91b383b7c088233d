/*
 * RxJava Function that maps a PoiDTO to its id. Both kinds behave the same, and the two shared
 * constants differ only in kind.
 */
package unnamed;

import app.api.dto.PoiDTO;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ModelMapper<T, R> implements Function {
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                PoiDTO poiDTO = (PoiDTO) obj;
                // A null element is rejected with an exception before getId runs, and any object
                // that is not a PoiDTO fails the cast.
                Intrinsics.checkNotNullParameter(poiDTO, "it");
                return poiDTO.getId();
            case 1:
                PoiDTO poiDTO2 = (PoiDTO) obj;
                Intrinsics.checkNotNullParameter(poiDTO2, "it");
                return poiDTO2.getId();
        }
        throw null;
    }

    public ModelMapper(int kind) {
        this.kind = kind;
    }

    public static final ModelMapper GET_ID_PRIMARY = new ModelMapper<>(0);
    public static final ModelMapper GET_ID_SECONDARY = new ModelMapper<>(1);
}
