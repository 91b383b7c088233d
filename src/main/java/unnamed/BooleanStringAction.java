/*
 * Updates a SearchRoutesView with the id of the RouteResultsHandler held in $item, chosen by $id.
 * Id 0 shows it as a search term with true, and id 1 sets it as a hint with false. The handler's
 * id is read when invoke runs, not when the action is built.
 */
package unnamed;

import app.routes.searchmap.RouteResultsHandler;
import app.routes.searchmap.SearchRoutesView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanStringAction extends Lambda implements Function1 {
    public final int $id;
    /**
     * Must be a RouteResultsHandler; the cast happens on each invoke, so a wrong type fails only
     * then.
     */
    public final Object $item;

    public BooleanStringAction(int id, Object o) {
        super(1);
        $id = id;
        $item = o;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit t;
        switch ($id) {
            case 0:
                SearchRoutesView searchRoutesView2 = (SearchRoutesView) p1;
                Intrinsics.checkNotNullParameter(searchRoutesView2, "$receiver");
                // String.valueOf turns the id into text, so an id of 42 becomes "42".
                String str2 = String.valueOf(((RouteResultsHandler) $item).id);

                searchRoutesView2.showSearchTerm(true, str2);
                t = Unit.INSTANCE;
                break;
            case 1:
                SearchRoutesView searchRoutesView1 = (SearchRoutesView) p1;
                Intrinsics.checkNotNullParameter(searchRoutesView1, "$receiver");
                String str1 = String.valueOf(((RouteResultsHandler) $item).id);

                searchRoutesView1.setSearchHint(false, str1);
                t = Unit.INSTANCE;
                break;

            default:
                throw null;
        }

        return t;
    }
}
