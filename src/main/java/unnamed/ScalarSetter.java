/*
 * Pushes one coordinate, stored at construction, into a LandmarkEditMvpView. lambdaId 0 calls
 * showLongitude and lambdaId 1 calls showLatitude, both with the same $v.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.landmark.edit.LandmarkEditMvpView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScalarSetter extends Lambda implements Function1 {
    // selects which of the two setters this instance runs
    public final int lambdaId;
    /**
     * Stored as a primitive double, so it cannot be null and is passed to the view unchanged.
     */
    public final double $v;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                // Any other id throws a NullPointerException via throw null.
                throw null;
            }
            LandmarkEditMvpView view = (LandmarkEditMvpView) o;
            Intrinsics.checkNotNullParameter(view, "$receiver");
            view.showLatitude(this.$v);
            return unit;
        }
        LandmarkEditMvpView view = (LandmarkEditMvpView) o;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showLongitude(this.$v);
        return unit;
    }

    public ScalarSetter(int i, double d) {
        super(1);
        this.lambdaId = i;
        this.$v = d;
    }
}
