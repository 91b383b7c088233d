/*
 * Typed, do-nothing three-argument callback offered as a single shared instance. It checks only
 * that the criterion is non-null, throwing otherwise. It ignores the activity type and marker
 * kind, which may be null. Each call with a criterion simply returns Unit.
 */
package e.a.a.a.a.filter;

import app.model.ActivityType;
import app.model.MarkerKind;
import app.filter.presenter.criterion.FilterCriterion;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpFilterCallback extends Lambda<Unit>
    implements Function3<FilterCriterion, ActivityType, MarkerKind, Unit>
{

    public NoOpFilterCallback()
    {
        super(3);
    }

    @Override
    public Unit invoke(FilterCriterion obj, ActivityType obj1, MarkerKind obj2)
	{
	    FilterCriterion ignored = (FilterCriterion)obj;
	    ActivityType ebrouteTypes = (ActivityType)obj1;
	    MarkerKind emarkerTypes = (MarkerKind)obj2;
	    Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
	    return Unit.INSTANCE;
	}
	
	public static final NoOpFilterCallback instance = new NoOpFilterCallback();
}
