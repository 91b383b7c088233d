package app.map.action;

import app.routes.searchmap.EventConsumer;
import app.routes.searchmap.IgnoreFlagAction2;
import app.routes.searchmap.ListUpdateAction;
import app.routes.searchmap.LoadingStateSetter;
import app.routes.searchmap.SearchRoutesMapPresenter;

import o4.a.o;

import w.a0.c.l;
import w.t;

/**
 * Runs a place search for the given term, or resets the loading state when no search is due.
 */
public final class SearchAction extends l implements w.a0.b.l {
    public final String search;

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        w.a0.c.j.e(presenter, "$receiver");
        String search = this.search;
        w.a0.c.j.e(search, "search");
        // Searches only for terms of three or more characters that differ from the last one. For
        // example, "ab" never searches and a repeated "abc" searches once. A short term does not
        // clear lastSearchTerm, so "abc", then "ab", then "abc" searches only the first time.
        if (search.length() > 2 && !w.a0.c.j.a(search, presenter.lastSearchTerm)) {
            presenter.lastSearchTerm = search;
            o places = presenter.placesUseCase.search(search);
            IgnoreFlagAction2 ignoreFlag = IgnoreFlagAction2.INSTANCE;
            presenter.subscribeSingle(places, new ListUpdateAction(presenter), EventConsumer.INSTANCE, ignoreFlag);
        } else {
            presenter.whenViewReady(LoadingStateSetter.INSTANCE);
        }
        return t.a;
    }

    public SearchAction(String search) {
        super(1);
        this.search = search;
    }
}
