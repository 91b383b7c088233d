/*
 * Do-nothing three-argument callback shared through a single instance. FilterAdapter starts with
 * it, so rows bound before setClickCallback is called do nothing when clicked. It only checks that
 * the criterion argument is non-null; the activity type and marker kind may be null and are
 * discarded.
 */
package app.filter.list;

import app.model.ActivityType;
import app.model.MarkerKind;
import app.filter.presenter.criterion.FilterCriterion;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DefaultFilterCallback extends Lambda
    implements Function3
{

    public DefaultFilterCallback()
    {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2)
    {
        FilterCriterion filtercriterion = (FilterCriterion)obj;
        ActivityType activity_type = (ActivityType)obj1;
        MarkerKind marker_kinds = (MarkerKind)obj2;
        Intrinsics.checkNotNullParameter(filtercriterion, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public static final DefaultFilterCallback instance = new DefaultFilterCallback();

}
