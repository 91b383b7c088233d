package app.repository;

import app.data.dlo.RouteWithDetails;
import app.data.dlo.StretchRecord;
import app.tracking.PoiItem;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;

/**
 * For getRouteItems: one point reader per stored stretch of the route, in stretch order, each
 * from the first record of the stretch's points file.
 */
public final class ResponseToItemsMapper<T, R> implements Function {
    public static final ResponseToItemsMapper INSTANCE = new ResponseToItemsMapper<>();

    @Override
    public Object apply(Object obj) {
        RouteWithDetails route = (RouteWithDetails) obj;
        List<PoiItem> items = new ArrayList<>();
        for (StretchRecord stretch : route.stretches) {
            // Mask 14 leaves startIndex and both offsets at 0.
            items.add(new PoiItem(stretch.points, 0, 0, 0, 14));
        }
        return items;
    }
}
