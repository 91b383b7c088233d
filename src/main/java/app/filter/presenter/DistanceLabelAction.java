/*
 * A view callback that sets the two distance labels from shared string holders. It reads each
 * holder's element only when invoked, so values stored after construction are the ones shown, and
 * a non-String element fails the cast.
 */
package app.filter.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DistanceLabelAction extends Lambda<Unit> implements Function1<FilterPresenterView, Unit> {
    public final Ref.ObjectRef maxLabel;
    public final Ref.ObjectRef minLabel;

    public DistanceLabelAction(Ref.ObjectRef minLabel, Ref.ObjectRef maxLabel) {
        super(1);
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    @Override
    public Unit invoke(FilterPresenterView filterPresenterView) {
        filterPresenterView.setDistanceLabels((String) this.minLabel.element, (String) this.maxLabel.element);
        return Unit.INSTANCE;
    }
}
