package app.filter.list;

import app.model.ActivityType;
import app.model.MarkerKind;
import app.filter.presenter.criterion.FilterCriterion;

import w.a0.b.q;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Click callback that does nothing. Only the first argument is null-checked; the other two may be
 * null.
 */
public final class DefaultFilterCallback extends l
    implements q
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
        j.e(filtercriterion, "<anonymous parameter 0>");
        return t.a;
    }

    public static final DefaultFilterCallback instance = new DefaultFilterCallback();

}
