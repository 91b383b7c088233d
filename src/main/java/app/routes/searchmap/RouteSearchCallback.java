/*
 * On an ApiException, queues a view update through the presenter that calls setSearchHint with
 * true and the stored long id as text. Only the id and the presenter are kept; the string, Long
 * and boolean constructor arguments are ignored.
 */
package app.routes.searchmap;

import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RouteSearchCallback extends Lambda implements Function1 {

    public final long routeRemovedCallback;

    public final SearchRoutesMapPresenter presenter;

    @Override
    public Object invoke(Object i) {
        Intrinsics.checkNotNullParameter((ApiException) i, "it");
        // String.valueOf gives the decimal text of the id, so an id of 42 shows as the hint 42 and
        // a negative id keeps its minus sign.
        presenter.whenViewReady(new Function1() {
            @Override
            public Object invoke(Object i) {
                ((SearchRoutesView) i).setSearchHint(true, String.valueOf(routeRemovedCallback));
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    public RouteSearchCallback(long id, SearchRoutesMapPresenter terms, String list, Long open, boolean enabled) {
        super(1);
        this.routeRemovedCallback = id;
        this.presenter = terms;
    }
}
