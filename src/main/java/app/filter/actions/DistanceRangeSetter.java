package app.filter.actions;

import app.filter.presenter.FilterPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Passes both slider values, truncated to int, to the presenter's range label update.
 */
public final class DistanceRangeSetter extends l
    implements w.a0.b.l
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
        j.e(filterpresenter, "$receiver");
        filterpresenter.updateRangeLabels(minValue.intValue(), maxValue.intValue());
        return t.a;
    }

    public final Number maxValue;
    public final Number minValue;
}
