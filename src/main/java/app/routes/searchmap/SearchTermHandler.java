/*
 * Takes a Boolean and queues two view updates through the presenter, in order: showSearchTerm with
 * that Boolean and the stored string, then setSearchHint with false and the same string. Only the
 * first constructor string and the presenter are kept; the other arguments are ignored.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchTermHandler extends Lambda implements Function1 {

    public final String isInitial;

    public final SearchRoutesMapPresenter presenter;

    @Override
    public Object invoke(Object i) {
        // Unboxing throws on a null argument before either update is queued.
        final boolean value = (Boolean) i;
        presenter.whenViewReady(new Function1() {
            @Override
            public Object invoke(Object i) {
                ((SearchRoutesView) i).showSearchTerm(value, isInitial);
                return Unit.INSTANCE;
            }
        });
        presenter.whenViewReady(new Function1() {
            @Override
            public Object invoke(Object i) {
                ((SearchRoutesView) i).setSearchHint(false, isInitial);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    public SearchTermHandler(String initial, SearchRoutesMapPresenter presenter, String list, Long open, boolean enabled) {
        super(1);
        this.isInitial = initial;
        this.presenter = presenter;
    }
}
