package app.map.actions2;

import app.route.search.IgnoreError;
import app.route.search.IgnoreFlagOne;
import app.route.search.RoutesListHandler;
import app.route.search.SearchRoutesPresenter;
import app.route.search.ShowNoRoutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchPlacesAction extends Lambda<Unit> implements Function1<SearchRoutesPresenter, Unit> {
    public final String $search;

    @Override
    public final Unit invoke(SearchRoutesPresenter searchRoutesPresenter) {
        Intrinsics.checkParameterIsNotNull(searchRoutesPresenter, "$receiver");
        String str = this.$search;
        Intrinsics.checkParameterIsNotNull(str, "search");
        // A query of two characters or fewer sends no request, replaces searchText and shows the
        // no-routes state; a repeat of searchText sends no request and keeps the shown results.
        // "ab" shows nothing; "abc" searches, also after "ab".
        if (str.length() <= 2) {
            searchRoutesPresenter.searchText = str;
            searchRoutesPresenter.whenViewReady(ShowNoRoutes.INSTANCE);
        } else if (!Intrinsics.areEqual(str, searchRoutesPresenter.searchText)) {
            // searchText is set before subscribing, so the check above catches an identical
            // follow-up query.
            searchRoutesPresenter.searchText = str;
            searchRoutesPresenter.subscribeSingle(searchRoutesPresenter.placesUseCase.searchPlaces(str), new RoutesListHandler(searchRoutesPresenter), IgnoreError.INSTANCE, IgnoreFlagOne.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public SearchPlacesAction(String str) {
        super(1);
        this.$search = str;
    }
}
