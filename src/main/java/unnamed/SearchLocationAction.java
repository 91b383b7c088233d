/*
 * Starts a search on a SearchRoutesPresenter with the value in $event5. For id 0 it is a String
 * searched as text. For id 1 it is a Bundle whose coordinates drive a nearby search.
 */
package unnamed;

import android.os.Bundle;
import app.route.search.SearchRoutesPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchLocationAction extends Lambda implements Function1 {
    public final int $id;
    public final Object $event5;

    public SearchLocationAction(int id, Object o) {
        super(1);
        $id = id;
        $event5 = o;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit t;
        switch ($id) {
            case 0:
                SearchRoutesPresenter searchRoutesPresenter2 = (SearchRoutesPresenter) p1;
                Intrinsics.checkNotNullParameter(searchRoutesPresenter2, "$receiver");
                String str = (String) $event5;
                // A null string throws here under the name "search" before the search runs.
                Intrinsics.checkNotNullExpressionValue(str, "search");

                searchRoutesPresenter2.search(str);
                t = Unit.INSTANCE;
                break;
            case 1:
                SearchRoutesPresenter searchRoutesPresenter1 = (SearchRoutesPresenter) p1;
                Intrinsics.checkNotNullParameter(searchRoutesPresenter1, "$receiver");
                Bundle location = (Bundle) $event5;

                // Bundle.getDouble returns 0.0 for a missing key, so a Bundle without "latitude"
                // or "longitude" searches at 0.0 on that axis instead of failing.
                searchRoutesPresenter1.searchNear(location.getDouble("latitude"), location.getDouble("longitude"));
                t = Unit.INSTANCE;
                break;

            default:
                throw null;
        }

        return t;
    }
}
