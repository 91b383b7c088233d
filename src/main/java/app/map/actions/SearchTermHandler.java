/*
 * Handles a search term by first clearing the map layers. Terms longer than two characters start a
 * user search and a place search, each subscribed with its own result and event handlers. Shorter
 * terms instead queue two sort-order actions on the view.
 */
package app.map.actions;

import app.di.UserLookup;
import app.routes.map.FilterApplyAction;
import app.routes.map.FilterListUpdateAction;
import app.routes.map.RoutesMapPresenter;

import java.util.Objects;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.BooleanConsumer2;
import unnamed.EventConsumerAction;
import unnamed.SortOrderAction;

public final class SearchTermHandler extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final String term;

    public SearchTermHandler(String str) {
        super(1);
        this.term = str;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        String str = this.term;
        // Layers are cleared on every run, even when no search follows, so old results never
        // outlive a new term.
        routesMapPresenter.mapLayers.clear();
        // Length greater than 2: "abc" searches, while "ab" or "" takes the sort branch.
        if (str.length() > 2) {
            UserLookup userLookup = routesMapPresenter.userUseCase;
            // A missing use case throws NullPointerException here, before either search starts.
            Objects.requireNonNull(userLookup);
            Single searchUsers = userLookup.userRepository.searchUsers(str, null);
            BooleanConsumer2 primaryConsumer = BooleanConsumer2.INSTANCE;
            routesMapPresenter.subscribeSingle(searchUsers, new FilterListUpdateAction(routesMapPresenter), EventConsumerAction.ON_EVENT, primaryConsumer);
            // The place search runs independently of the user search, and its results go to
            // FilterApplyAction with the alternate event and consumer instances.
            Single searchPlaces = routesMapPresenter.placesUseCase.searchPlaces(str);
            BooleanConsumer2 secondaryConsumer = BooleanConsumer2.INSTANCE2;
            routesMapPresenter.subscribeSingle(searchPlaces, new FilterApplyAction(routesMapPresenter), EventConsumerAction.ON_EVENT_ALT, secondaryConsumer);
        } else {
            // Both sort actions are queued, SORT_ASC first and then SORT_DESC.
            routesMapPresenter.whenViewReady(SortOrderAction.SORT_ASC);
            routesMapPresenter.whenViewReady(SortOrderAction.SORT_DESC);
        }
        return Unit.INSTANCE;
    }
}
