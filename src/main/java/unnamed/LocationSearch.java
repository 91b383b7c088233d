/*
 * Applies a stored search request to the SearchRoutesMapPresenter passed in. With id 0, $search is
 * a query String that goes to search; with id 1, it is a Bundle whose latitude and longitude
 * doubles go to moveTo.
 */
package unnamed;

import android.os.Bundle;
import app.routes.searchmap.SearchRoutesMapPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationSearch extends Lambda implements Function1 {
    public final int $id;
    public final Object $search;

    public LocationSearch(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$search = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchRoutesMapPresenter searchRoutesMapPresenter = (SearchRoutesMapPresenter) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(searchRoutesMapPresenter, "$receiver");
                String str = (String) this.$search;
                // The query is checked for null before search is called, so a null query fails
                // here.
                Intrinsics.checkNotNullExpressionValue(str, "search");
                searchRoutesMapPresenter.search(str);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(searchRoutesMapPresenter, "$receiver");
                Bundle bundle = (Bundle) this.$search;
                // Bundle.getDouble returns 0.0 for a missing key, so a Bundle lacking these
                // entries moves to latitude 0, longitude 0 instead of failing.
                searchRoutesMapPresenter.moveTo(bundle.getDouble("latitude"), bundle.getDouble("longitude"));
                break;
            default:
                throw null;
        }
        return unit;
    }
}
