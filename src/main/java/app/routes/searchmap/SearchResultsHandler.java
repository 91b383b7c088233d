/*
 * All view work is queued through presenter.whenViewReady in one fixed order: the opening setter,
 * then one showRoutesFor call per stretch, then the closing setter. Each stretch's points are
 * wrapped in a new PoiItem built with the fixed arguments 0, 0, 0, 14. The callback given to
 * showRoutesFor later queues showSearchTerm(false, hint), and this happens only when the view
 * calls it.
 */
package app.routes.searchmap;

import app.tracking.PoiItem;
import app.model2.Route;
import app.model2.Stretch;

import unnamed.ReceiverTitleSetter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Handles a loaded Route for search. It brackets the work with ReceiverTitleSetter 0 and 1, and
 * each stretch is shown separately with the stored key, parentKey and flag.
 */
public final class SearchResultsHandler extends Lambda implements Function1 {

    /**
     * The text that showSearchTerm receives whenever a stretch's callback runs.
     */
    public final String hint;

    public final SearchRoutesMapPresenter presenter;

    /**
     * Passed unchanged as the first argument of every showRoutesFor call.
     */
    public final String key;

    /**
     * Passed as the second argument of showRoutesFor and may be null.
     */
    public final Long parentKey;

    /**
     * Passed as the boolean argument of every showRoutesFor call.
     */
    public final boolean flag;

    @Override
    public Object invoke(Object i) {
        Route route = (Route) i;
        // A null route throws before anything is queued, so the setter with 0 never runs without
        // its matching setter with 1.
        Intrinsics.checkNotNullParameter(route, "it");
        presenter.whenViewReady(new ReceiverTitleSetter(0, this));
        // With no stretches, only the two setters are queued, back to back.
        for (Stretch stretch : route.stretches) {
            presenter.whenViewReady(new Function1() {
                @Override
                public Object invoke(Object i) {
                    ((SearchRoutesView) i).showRoutesFor(key, parentKey, new PoiItem(stretch.points, 0, 0, 0, 14), flag, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // This queues a new update through the presenter instead of using the
                            // view that called showRoutesFor.
                            presenter.whenViewReady(new Function1() {
                                @Override
                                public Object invoke(Object i) {
                                    ((SearchRoutesView) i).showSearchTerm(false, hint);
                                    return Unit.INSTANCE;
                                }
                            });
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
        }
        presenter.whenViewReady(new ReceiverTitleSetter(1, this));
        return Unit.INSTANCE;
    }

    public SearchResultsHandler(String hint, SearchRoutesMapPresenter presenter, String terms, Long list, boolean open) {
        super(1);
        this.hint = hint;
        this.presenter = presenter;
        this.key = terms;
        this.parentKey = list;
        this.flag = open;
    }
}
