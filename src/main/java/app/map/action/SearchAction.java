package app.map.action;

import app.routes.searchmap.EventConsumer;
import app.routes.searchmap.IgnoreFlagAction2;
import app.routes.searchmap.ListUpdateAction;
import app.routes.searchmap.ClearPlacesAction;
import app.routes.searchmap.SearchRoutesMapPresenter;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs a place search for the given term, or resets the loading state when no search is due.
 */
public final class SearchAction extends Lambda implements Function1 {
    public final String search;

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        String search = this.search;
        Intrinsics.checkNotNullParameter(search, "search");
        // Searches only for terms of three or more characters that differ from the last one. For
        // example, "ab" never searches and a repeated "abc" searches once. A short term replaces
        // lastSearchTerm, so "abc", then "ab", then "abc" searches both times "abc" arrives.
        if (search.length() > 2 && !Intrinsics.areEqual(search, presenter.lastSearchTerm)) {
            presenter.lastSearchTerm = search;
            Single places = presenter.placesUseCase.searchPlaces(search);
            IgnoreFlagAction2 ignoreFlag = IgnoreFlagAction2.INSTANCE;
            presenter.subscribeSingle(places, new ListUpdateAction(presenter), EventConsumer.INSTANCE, ignoreFlag);
        } else if (search.length() <= 2) {
            presenter.lastSearchTerm = search;
            presenter.whenViewReady(ClearPlacesAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public SearchAction(String search) {
        super(1);
        this.search = search;
    }
}
