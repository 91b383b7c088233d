/*
 * Runs a text search for a RoutesListPresenter. It first empties expandedItems. It then either
 * starts a user search and a place search, or, for short input, tells the view to clear both
 * result lists.
 */
package app.routes.list;

import app.di.UserLookup;
import app.map.view.ItemsHandler;
import app.map.view.MarkersHandler;
import app.map.view.RoutesListPresenter;

import unnamed.BooleanNoopAction;
import unnamed.PointNoOpHandler;
import unnamed.ReceiverSetter;

import java.util.Objects;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchAction extends Lambda
    implements Function1
{

    public SearchAction(String s)
    {
        super(1);
        search = s;
    }

    @Override
    public Object invoke(Object obj)
    {
        RoutesListPresenter routeslistpresenter = (RoutesListPresenter)obj;
        Intrinsics.checkNotNullParameter(routeslistpresenter, "$receiver");
        String s = search;
        Intrinsics.checkNotNullParameter(s, "search");
        // Clearing first also drops any NextRequestUser paging entry, so LoadFiltersAction has
        // nothing to page from once a new search starts.
        routeslistpresenter.expandedItems.clear();
        // Only terms of three or more characters are searched: "ab" clears the lists, while "abc"
        // queries both users and places.
        if (s.length() > 2)
        {
            UserLookup userlookup = routeslistpresenter.userUseCase;
            // A null userUseCase fails here with NullPointerException before any request is built.
            Objects.requireNonNull(userlookup);
            Intrinsics.checkNotNullParameter(s, "term");
            Single users = userlookup.userRepository.searchUsers(s, null);
            // Each request is subscribed separately with its own result handler and its own error
            // and progress actions.
            routeslistpresenter.subscribeSingle(users, new ItemsHandler(routeslistpresenter), PointNoOpHandler.ZERO_INSTANCE, BooleanNoopAction.INSTANCE);
            Single places = routeslistpresenter.placesUseCase.searchPlaces(s);
            routeslistpresenter.subscribeSingle(places, new MarkersHandler(routeslistpresenter), PointNoOpHandler.ONE_INSTANCE, BooleanNoopAction.INSTANCE2);
        } else
        {
            routeslistpresenter.whenViewReady(ReceiverSetter.CLEAR_ITEMS);
            routeslistpresenter.whenViewReady(ReceiverSetter.CLEAR_MARKERS);
        }
        return Unit.INSTANCE;
    }

    public final String search;
}
