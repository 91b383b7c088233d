package app.routes.list;

import app.di.UserLookup;
import app.map.view.ItemsHandler;
import app.map.view.MarkersHandler;
import app.map.view.RoutesListPresenter;

import unnamed.BooleanNoopAction;
import unnamed.PointNoOpHandler;
import unnamed.ReceiverSetter;

import java.util.Objects;

import o4.a.o;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class SearchAction extends l
    implements w.a0.b.l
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
        j.e(routeslistpresenter, "$receiver");
        String s = search;
        j.e(s, "search");
        // Old results are cleared first, so they never remain after a new search, even a short
        // one.
        routeslistpresenter.expandedItems.clear();
        // Terms of up to 2 characters run no query; only the two view actions run. Longer terms
        // query users and places separately, each with its own handlers.
        if (s.length() > 2)
        {
            UserLookup userlookup = routeslistpresenter.userUseCase;
            Objects.requireNonNull(userlookup);
            j.e(s, "term");
            o users = userlookup.api.getByName(s, null);
            routeslistpresenter.subscribeSingle(users, new ItemsHandler(routeslistpresenter), PointNoOpHandler.ZERO_INSTANCE, BooleanNoopAction.Primary);
            o places = routeslistpresenter.placesUseCase.search(s);
            routeslistpresenter.subscribeSingle(places, new MarkersHandler(routeslistpresenter), PointNoOpHandler.ONE_INSTANCE, BooleanNoopAction.Secondary);
        } else
        {
            routeslistpresenter.whenViewReady(ReceiverSetter.FIRST);
            routeslistpresenter.whenViewReady(ReceiverSetter.SECOND);
        }
        return t.a;
    }

    public final String search;
}
