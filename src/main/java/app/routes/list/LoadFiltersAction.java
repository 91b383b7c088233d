/*
 * Shared one-argument function that loads the next page of users for a RoutesListPresenter. It
 * scans expandedItems for NextRequestUser entries, takes the next value of the last one and
 * requests users for it through userUseCase.getUsersByUrl. The resulting Single is handed to the
 * presenter's subscribeSingle.
 */
package app.routes.list;

import app.model2.NextRequestUser;
import app.map.view.IgnoreBooleanAction;
import app.map.view.IgnoreEventAction;
import app.map.view.ItemsListener;
import app.map.view.RoutesListPresenter;

import java.util.ArrayList;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class LoadFiltersAction extends Lambda
    implements Function1
{

    public LoadFiltersAction()
    {
        super(1);
    }

    @Override
    public Object invoke(Object obj)
    {
        RoutesListPresenter routeslistpresenter = (RoutesListPresenter)obj;
        Intrinsics.checkNotNullParameter(routeslistpresenter, "$receiver");
        Iterable iterable = routeslistpresenter.expandedItems;
        ArrayList arraylist = new ArrayList();
        for (Object item : iterable)
        {
            // Entries of other types are skipped and the order is kept, so the last match is the
            // one nearest the end of expandedItems.
            if (item instanceof NextRequestUser)
                arraylist.add(item);
        }
        // With no NextRequestUser entry, for example right after SearchAction has cleared
        // expandedItems, no request is made.
        if (!arraylist.isEmpty())
        {
            // The last of the matches is used, and the result goes to
            // ItemsListener.
            Single client = routeslistpresenter.userUseCase.getUsersByUrl(((NextRequestUser)CollectionsKt.last(arraylist)).next);
            routeslistpresenter.subscribeSingle(client, new ItemsListener(routeslistpresenter), IgnoreEventAction.INSTANCE, IgnoreBooleanAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public static final LoadFiltersAction instance = new LoadFiltersAction();

}
