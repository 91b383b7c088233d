/*
 * Function1 that shows the hint of a SearchResultsHandler held in target on a SearchRoutesView.
 * Kind 0 does this through showSearchTerm with true, and kind 1 through setSearchHint with false.
 */
package unnamed;

import app.routes.searchmap.SearchResultsHandler;
import app.routes.searchmap.SearchRoutesView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverTitleSetter extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                SearchRoutesView searchRoutesView = (SearchRoutesView) obj;
                Intrinsics.checkNotNullParameter(searchRoutesView, "$receiver");
                // hint is read from the handler each time this runs, so a hint changed after
                // construction is the one shown.
                searchRoutesView.showSearchTerm(true, ((SearchResultsHandler) target).hint);
                return tVar;
            case 1:
                SearchRoutesView searchRoutesView2 = (SearchRoutesView) obj;
                Intrinsics.checkNotNullParameter(searchRoutesView2, "$receiver");
                // Only the boolean differs between the kinds: true for kind 0 and false for kind
                // 1, with the same hint text.
                searchRoutesView2.setSearchHint(false, ((SearchResultsHandler) target).hint);
                return tVar;
        }
        throw null;
    }

    public ReceiverTitleSetter(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
