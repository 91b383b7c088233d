/*
 * Selects a page on the map MapView passed as the argument, using each instance's $id as the page
 * index 0, 1 or 2. Three shared instances exist, each named after its index.
 */
package unnamed;

import app.map.view.MapView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchModeSetter extends Lambda implements Function1 {
    public static final SearchModeSetter ONE_INSTANCE;
    public static final SearchModeSetter TWO_INSTANCE = new SearchModeSetter(2);
    public static final SearchModeSetter ZERO_INSTANCE;
    public final int $id;

    static {
        // TWO_INSTANCE is set by its field initializer and the other two in this static block.
        // Java runs both in textual order, so all three are non-null once the class is
        // initialised.
        SearchModeSetter searchModeSetter = new SearchModeSetter(0);
        ZERO_INSTANCE = searchModeSetter;
        SearchModeSetter searchModeSetter2 = new SearchModeSetter(1);
        ONE_INSTANCE = searchModeSetter2;
    }

    public SearchModeSetter(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                // The page index equals the id, so instance ZERO_INSTANCE selects page 0,
                // ONE_INSTANCE page 1 and TWO_INSTANCE page 2.
                mapView.selectPage(0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                mapView.selectPage(1);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                mapView.selectPage(2);
                break;
            default:
                throw null;
        }
        return unit;
    }
}
