package unnamed;

import ui.landmark.edit.LandmarkEditMvpView;
import w.a0.c.j;
import w.a0.c.l;

/**
 * Writes one stored coordinate value into a LandmarkEditMvpView. lambdaId 0 shows it as longitude
 * and 1 shows it as latitude.
 */
public final class ScalarSetter extends l implements w.a0.b.l {
    // selects which of the two setters this instance runs
    public final int lambdaId;
    public final double $v;

    @Override
    public final Object invoke(Object o) {
        w.t unit = w.t.a;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                // Any other lambdaId throws NullPointerException.
                throw null;
            }
            LandmarkEditMvpView view = (LandmarkEditMvpView) o;
            j.e(view, "$receiver");
            view.showLatitude(this.$v);
            return unit;
        }
        LandmarkEditMvpView view = (LandmarkEditMvpView) o;
        j.e(view, "$receiver");
        view.showLongitude(this.$v);
        return unit;
    }

    public ScalarSetter(int i, double d) {
        super(1);
        this.lambdaId = i;
        this.$v = d;
    }
}
