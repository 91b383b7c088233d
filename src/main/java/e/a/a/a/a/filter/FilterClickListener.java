package e.a.a.a.a.filter;

import android.view.View;

import app.filter.presenter.criterion.FilterCriterion;

import w.a0.b.q;
import w.a0.c.j;

/**
 * Reports a click on its FilterView with that view's criterion, category and subType.
 */
public final class FilterClickListener
    implements View.OnClickListener
{

    public FilterClickListener(FilterView filterview)
    {
        owner = filterview;
    }

    @Override
    public final void onClick(View view)
    {
        FilterView filterview = owner;
        q callback = filterview.clickCallback;
        FilterCriterion efiltertypes = filterview.filterType;
        // A view clicked before its filter type is set throws and never reaches the callback.
        if (efiltertypes == null)
        {
            j.k("filterType");
            throw null;
        }
        callback.invoke(efiltertypes, filterview.category, filterview.subType);
    }

    public final FilterView owner;
}
