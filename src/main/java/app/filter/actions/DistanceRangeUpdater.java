/*
 * Turns a pair of range-slider values into distance labels and stored filter bounds on a
 * FilterPresenter. Each slider step is scaled by 1000. Labels are built and handed to the view
 * through whenViewReady, and then filter.minDistance and filter.maxDistance are set in the unit
 * the distance settings select. A null bound means no limit: a minimum of 1 and a maximum of 51
 * both leave their side open.
 */
package app.filter.actions;

import app.units.AutoDistanceUnit;
import app.filter.presenter.DistanceLabelAction;
import app.filter.presenter.FilterPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DistanceRangeUpdater extends Lambda
    implements Function1
{

    public DistanceRangeUpdater(Number number, Number number1)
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
        int min = minValue.intValue();
        int max = maxValue.intValue();
        int minScaled = min * 1000;
        int maxScaled = max * 1000;
        Ref.ObjectRef minLabel = new Ref.ObjectRef();
        minLabel.element = min + filterpresenter.distanceUnit;
        Ref.ObjectRef maxLabel = new Ref.ObjectRef();
        maxLabel.element = max + filterpresenter.distanceUnit;
        // A minimum of 0 is labelled as 1, but its scaled value stays 0, so the stored lower bound
        // is 0 rather than null.
        if (min == 0)
            minLabel.element = "1" + filterpresenter.distanceUnit;
        // 51 stands for the open upper end of the range.
        if (max == 51)
            maxLabel.element = "> 50" + filterpresenter.distanceUnit;
        // Equal ends are widened by one step so the range never collapses. For example, 5 and 5
        // become 4000 to 5000, with the minimum label reformatted from 4000, while 0 and 0 become
        // 0 to 1000.
        if (min == max)
        {
            if (min != 0)
            {
                minScaled = (min - 1) * 1000;
                minLabel.element = AutoDistanceUnit.formatAutoDistance(filterpresenter.settingsPreferences.getDistanceUnits(), minScaled, 0, 2).toString();
            } else
            {
                maxScaled = (max + 1) * 1000;
                maxLabel.element = AutoDistanceUnit.formatAutoDistance(filterpresenter.settingsPreferences.getDistanceUnits(), maxScaled, 0, 2).toString();
            }
        }
        filterpresenter.whenViewReady(new DistanceLabelAction(minLabel, maxLabel));
        if (filterpresenter.settingsPreferences.getDistanceUnits() == AutoDistanceUnit.AUTO_IMPERIAL)
        {
            // Miles are stored as meters.
            Integer minDistance;
            // A minimum of 1 (minScaled 1000) leaves the lower bound null. This also happens when
            // 2 and 2 were widened down to 1000.
            if (minScaled != 1000)
            {
                // Rounded up, so the stored meters read back as the whole miles chosen: min 3 gives
                // 4829 (3 * 1609.344 = 4828.03).
                minDistance = (int)Math.ceil((minScaled / 1000) * 1609.344F);
            } else
            {
                minDistance = null;
            }
            filterpresenter.filter.minDistance = minDistance;
            Integer maxDistance = null;
            // maxScaled / 1000 is 51 only for a maximum of 51, which clears the upper bound. A
            // maximum of 50 gives ceil(50 * 1609.344) = 80468.
            if (maxScaled / 1000 != 51)
            {
                maxDistance = (int)Math.ceil((maxScaled / 1000) * 1609.344F);
            }
            filterpresenter.filter.maxDistance = maxDistance;
        } else
        {
            // With metric settings the scaled values are stored unchanged, so 3 to 20 gives 3000
            // and 20000. The same null rules apply for a scaled minimum of 1000 and a maximum step
            // of 51.
            filterpresenter.filter.minDistance = minScaled != 1000 ? Integer.valueOf(minScaled) : null;
            filterpresenter.filter.maxDistance = maxScaled / 1000 != 51 ? Integer.valueOf(maxScaled) : null;
        }
        return Unit.INSTANCE;
    }

    public final Number maxValue;
    public final Number minValue;
}
