/*
 * Click listener for a FilterView that forwards the view's current criterion, category and subType
 * to its clickCallback. The fields are read at click time, so a rebound view reports its new
 * values. If filterType was never set, the click throws instead of calling back.
 */
package e.a.a.a.a.filter;

import android.view.View;

import app.filter.presenter.criterion.FilterCriterion;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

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
        Function3 callback = filterview.clickCallback;
        FilterCriterion efiltertypes = filterview.filterType;
        if (efiltertypes == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("filterType");
            throw null;
        }
        callback.invoke(efiltertypes, filterview.category, filterview.subType);
    }

    public final FilterView owner;
}
