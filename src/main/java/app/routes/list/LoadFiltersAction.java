package app.routes.list;

import app.model2.NextRequestUser;
import app.map.view.IgnoreBooleanAction;
import app.map.view.IgnoreEventAction;
import app.map.view.ItemsListener;
import app.map.view.RoutesListPresenter;

import java.util.ArrayList;

import o4.a.o;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Requests the next page using the next value of a NextRequestUser among the expanded items. With
 * no such item, nothing is requested.
 */
public final class LoadFiltersAction extends l
    implements w.a0.b.l
{

    public LoadFiltersAction()
    {
        super(1);
    }

    @Override
    public Object invoke(Object obj)
    {
        RoutesListPresenter routeslistpresenter = (RoutesListPresenter)obj;
        j.e(routeslistpresenter, "$receiver");
        Iterable iterable = routeslistpresenter.expandedItems;
        ArrayList arraylist = new ArrayList();
        for (Object item : iterable)
        {
            if (item instanceof NextRequestUser)
                arraylist.add(item);
        }
        if (!arraylist.isEmpty())
        {
            // The item is chosen from the matches by w.v.g.B, and the result goes to
            // ItemsListener.
            o client = routeslistpresenter.userUseCase.loadNextPage(((NextRequestUser)w.v.g.B(arraylist)).next);
            routeslistpresenter.subscribeSingle(client, new ItemsListener(routeslistpresenter), IgnoreEventAction.INSTANCE, IgnoreBooleanAction.INSTANCE);
        }
        return t.a;
    }

    public static final LoadFiltersAction instance = new LoadFiltersAction();

}
