/*
 * Removes one kind of criterion from the presenter's shared Filters, then rebuilds the filter tags
 * and reloads the routes. The criterion's ordinal picks what is cleared: ordinal 0 drops one
 * activity type from the category list, 2 clears difficulty, 3 clears both distance bounds and 4
 * clears both duration bounds. The captured activity type is read only for ordinal 0.
 */
package app.filter.actions2;

import java.util.ArrayList;

import app.model2.Filters;
import app.model.ActivityType;
import app.filter.presenter.criterion.FilterCriterion;
import app.myroutes.MyRoutesPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearFilterTypeAction extends Lambda implements Function1 {
    public final FilterCriterion filterType;

    public final ActivityType filterTypeValue;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        FilterCriterion criterion = filterType;
        ActivityType activityType = filterTypeValue;
        Intrinsics.checkNotNullParameter(criterion, "eFilterTypes");
        // Any other ordinal, such as 1, leaves the filter untouched but still reaches the tag
        // rebuild and refresh below.
        switch(criterion.ordinal()) {
            default:
                break;
            case 0: {
                Filters filter = presenter.filter;
                Iterable<? extends ActivityType> categories = filter.categories;
                ArrayList<ActivityType> list;
                // A null category list means no category filter and stays null rather than
                // becoming an empty list; otherwise every match is removed, so [A, B, A] with
                // activityType A becomes [B].
                if(categories != null) {
                    list = new ArrayList<>();
                    for(ActivityType category : categories) {
                        if(category != activityType) {
                            list.add(category);
                        }
                    }
                } else {
                    list = null;
                }
                filter.categories = list;
                break;
            }
            case 2:
                presenter.filter.difficulty = null;
                break;
            case 3: {
                Filters filter = presenter.filter;
                filter.maxDistance = null;
                filter.minDistance = null;
                break;
            }
            case 4: {
                Filters filter = presenter.filter;
                filter.minDuration = null;
                filter.maxDuration = null;
                break;
            }
        }
        // Runs after every branch, so the tags and the route list reflect the filter as it now
        // stands.
        presenter.buildFilterTags();
        presenter.refreshRoutes(null);
        return Unit.INSTANCE;
    }

    public ClearFilterTypeAction(FilterCriterion filterType, ActivityType filterTypeValue) {
        super(1);
        this.filterType = filterType;
        this.filterTypeValue = filterTypeValue;
    }
}
