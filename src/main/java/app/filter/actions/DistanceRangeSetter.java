/*
 * One-argument function that takes a FilterPresenter as receiver and passes the two captured
 * bounds to updateRangeLabels as ints. intValue drops any fraction, so bounds 2.7 and 9.9 arrive
 * as 2 and 9.
 */
package app.filter.actions;

import app.filter.presenter.FilterPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DistanceRangeSetter extends Lambda
    implements Function1
{

    public DistanceRangeSetter(Number number, Number number1)
    {
        super(1);
        minValue = number;
        maxValue = number1;
    }

    @Override
    public Object invoke(Object obj)
    {
        FilterPresenter filterpresenter = (FilterPresenter)obj;
        Intrinsics.checkNotNullParameter(filterpresenter, "$receiver");
        filterpresenter.updateRangeLabels(minValue.intValue(), maxValue.intValue());
        return Unit.INSTANCE;
    }

    public final Number maxValue;
    public final Number minValue;
}
