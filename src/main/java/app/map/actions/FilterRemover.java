/*
 * Removes one filter criterion from the presenter's Filters and reloads routes for the stored
 * bounds. The criterion's ordinal picks what is cleared: one activity category, one marker kind,
 * the difficulty, the distance range or the duration range. An ordinal outside 0 to 4 clears
 * nothing but still triggers the reload.
 */
package app.map.actions;

import app.model.ActivityType;
import app.model.MarkerKind;
import app.model2.Filters;
import app.filter.presenter.criterion.FilterCriterion;
import app.routes.map.RoutesMapPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterRemover extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final FilterCriterion $filterType;
    /**
     * $placeFilter is read only by the ordinal 0 branch, and $typeFilter only by the ordinal 1
     * branch.
     */
    public final ActivityType $placeFilter;
    public final MarkerKind $typeFilter;

    public FilterRemover(FilterCriterion filterCriterion, ActivityType activityType, MarkerKind markerKind) {
        super(1);
        this.$filterType = filterCriterion;
        this.$placeFilter = activityType;
        this.$typeFilter = markerKind;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        FilterCriterion filterType = this.$filterType;
        ActivityType placeFilter = this.$placeFilter;
        MarkerKind typeFilter = this.$typeFilter;
        // The branch depends on the constant's position, so reordering FilterCriterion constants
        // changes which field is cleared.
        switch (filterType.ordinal()) {
            case 0:
                Filters filters2 = routesMapPresenter.filters;
                Iterable<? extends ActivityType> iterable2 = filters2.categories;
                ArrayList arrayList3 = null;
                // A null category list stays null. Otherwise a new list is built without every
                // entry identical to placeFilter, so duplicates all go: [A, B, A] minus A gives
                // [B].
                if (iterable2 != null) {
                    ArrayList arrayList4 = new ArrayList();
                    for (ActivityType next2 : iterable2) {
                        if (next2 != placeFilter) {
                            arrayList4.add(next2);
                        }
                    }
                    arrayList3 = arrayList4;
                }
                filters2.categories = arrayList3;
                List<? extends ActivityType> list2 = routesMapPresenter.filters.categories;
                // An emptied list becomes null. For example, [A] minus A leaves categories null
                // rather than [], the same state as having no category filter.
                if (list2 != null && list2.isEmpty()) {
                    routesMapPresenter.filters.categories = null;
                }
                break;
            case 1:
                Filters filters = routesMapPresenter.filters;
                Iterable<? extends MarkerKind> iterable = filters.types;
                ArrayList arrayList = null;
                // Same filtering as the category branch, applied to marker kinds: null stays null,
                // and every element equal to typeFilter is dropped.
                if (iterable != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (MarkerKind next : iterable) {
                        if (next != typeFilter) {
                            arrayList2.add(next);
                        }
                    }
                    arrayList = arrayList2;
                }
                filters.types = arrayList;
                List<? extends MarkerKind> list = routesMapPresenter.filters.types;
                // As with categories, an emptied type list is stored as null.
                if (list != null && list.isEmpty()) {
                    routesMapPresenter.filters.types = null;
                }
                break;
            case 2:
                routesMapPresenter.filters.difficulty = null;
                break;
            case 3:
                Filters filters3 = routesMapPresenter.filters;
                // Both ends of the range are cleared together, so only one bound is never left
                // behind.
                filters3.minDistance = null;
                filters3.maxDistance = null;
                break;
            case 4:
                Filters filters4 = routesMapPresenter.filters;
                filters4.minDuration = null;
                filters4.maxDuration = null;
                break;
        }
        // Runs for every ordinal. Unlike FilterApplier, routeItems is not cleared before this
        // reload.
        routesMapPresenter.needsFetch = true;
        routesMapPresenter.applyFilters();
        routesMapPresenter.loadRoutesInBounds(routesMapPresenter.minLat, routesMapPresenter.maxLat, routesMapPresenter.minLon, routesMapPresenter.maxLon, false);
        return Unit.INSTANCE;
    }
}
