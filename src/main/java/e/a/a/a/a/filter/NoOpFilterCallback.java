package e.a.a.a.a.filter;

import app.model.ActivityType;
import app.model.MarkerKind;
import app.filter.presenter.criterion.FilterCriterion;

import w.a0.b.q;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Click callback that does nothing. Only the criterion is null-checked; category and marker kind
 * may be null.
 */
public final class NoOpFilterCallback extends l
    implements q
{

    public NoOpFilterCallback()
    {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2)
	{
	    FilterCriterion ignored = (FilterCriterion)obj;
	    ActivityType ebrouteTypes = (ActivityType)obj1;
	    MarkerKind emarkerTypes = (MarkerKind)obj2;
	    j.e(ignored, "<anonymous parameter 0>");
	    return t.a;
	}
	
	public static final NoOpFilterCallback instance = new NoOpFilterCallback();
}
