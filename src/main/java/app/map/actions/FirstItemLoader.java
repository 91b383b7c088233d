/*
 * Singleton action that collects the map layers that are NextRequestUser instances and requests
 * users from the next URL of the last one found. The request is subscribed with a FilterListAction
 * bound to the presenter. When no such layer exists, no request is made.
 */
package app.map.actions;

import app.model2.NextRequestUser;
import app.routes.map.FilterListAction;
import app.routes.map.IgnoreBooleanAction;
import app.routes.map.IgnoreResultAction;
import app.routes.map.RoutesMapPresenter;

import java.util.ArrayList;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstItemLoader extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public static final FirstItemLoader INSTANCE = new FirstItemLoader();

    public FirstItemLoader() {
        super(1);
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        // Raw types are used here, so the instanceof check is what guarantees the cast to
        // NextRequestUser below.
        Iterable mapLayers = routesMapPresenter.mapLayers;
        ArrayList nextRequests = new ArrayList<>();
        // Matching layers keep their iteration order. For example, layers [X, U1, Y, U2] give [U1,
        // U2], and U2's next URL is used.
        for (Object layer : mapLayers) {
            if (layer instanceof NextRequestUser) {
                nextRequests.add(layer);
            }
        }
        // The check protects CollectionsKt.last, which throws on an empty list.
        if (!nextRequests.isEmpty()) {
            Single usersByUrl = routesMapPresenter.userUseCase.getUsersByUrl(((NextRequestUser) CollectionsKt.last(nextRequests)).next);
            FilterListAction filterListAction = new FilterListAction(routesMapPresenter);
            IgnoreResultAction ignoreResultAction = IgnoreResultAction.INSTANCE;
            IgnoreBooleanAction ignoreBooleanAction = IgnoreBooleanAction.INSTANCE;

            // Results go to FilterListAction, and the Ignore singletons fill the other two handler
            // slots.
            routesMapPresenter.subscribeSingle(usersByUrl, filterListAction, ignoreResultAction, ignoreBooleanAction);
        }
        return Unit.INSTANCE;
    }
}
