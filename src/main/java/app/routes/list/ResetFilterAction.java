/*
 * Clears one kind of filter on a RoutesListPresenter and reloads. The FilterCriterion ordinal
 * picks what is reset: 0 removes the captured category from the selected categories, 2 clears
 * difficulty, 3 clears both distance bounds and 4 clears both duration bounds. Ordinal 1 and any
 * other ordinal change nothing. In every case publishFilters runs before observeRoutes, so the new
 * state is published first and then routes are observed with it.
 */
package app.routes.list;

import app.model2.Filters;
import app.model.ActivityType;
import app.filter.presenter.criterion.FilterCriterion;
import app.map.view.RoutesListPresenter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetFilterAction extends Lambda
    implements Function1
{

    public ResetFilterAction(FilterCriterion filtercriterion, ActivityType activity_type)
    {
        super(1);
        filterType = filtercriterion;
        category = activity_type;
    }

    @Override
    public Object invoke(Object obj)
    {
        RoutesListPresenter routeslistpresenter = (RoutesListPresenter)obj;
        Intrinsics.checkNotNullParameter(routeslistpresenter, "$receiver");
        FilterCriterion eFilterTypes = filterType;
        ActivityType eBrouteTypes = category;
        Intrinsics.checkNotNullParameter(eFilterTypes, "eFilterTypes");
        // The branching relies on the enum's declaration order, so reordering FilterCriterion
        // constants changes what each reset clears.
        int ordinal = eFilterTypes.ordinal();
        ArrayList list = null;
        if (ordinal != 0)
        {
            if (ordinal != 2)
            {
                if (ordinal != 3)
                {
                    if (ordinal == 4)
                    {
                        Filters filters = routeslistpresenter.filters;
                        filters.minDuration = null;
                        filters.maxDuration = null;
                    }
                } else
                {
                    Filters filters = routeslistpresenter.filters;
                    filters.maxDistance = null;
                    filters.minDistance = null;
                }
            } else
            {
                routeslistpresenter.filters.difficulty = null;
            }
        } else
        {
            // Removes only the given category from the selected ones.
            Filters filters = routeslistpresenter.filters;
            Iterable categories = filters.categories;
            // A null category list stays null. Otherwise a new list is built, so removing the only
            // entry (for example [A] with A given) leaves an empty list, not null.
            if (categories != null)
            {
                list = new ArrayList();
                for (Object item : categories)
                {
                    if ((ActivityType)item != eBrouteTypes)
                        list.add(item);
                }
            }
            filters.categories = list;
        }
        routeslistpresenter.publishFilters();
        routeslistpresenter.observeRoutes();
        return Unit.INSTANCE;
    }

    public final FilterCriterion filterType;
    public final ActivityType category;
}
