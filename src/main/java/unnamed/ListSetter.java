package unnamed;

import app.media.navigation.RouteDetailEventsView;
import app.media.navigation.RouteSetTrimmer;
import java.util.List;
import w.a0.c.j;
import w.a0.c.l;

/**
 * $list holds a List for lambdaId 0, which is shown as is. For lambdaId 1 it holds a
 * RouteSetTrimmer, whose presenter's selectedLandmarks are passed to showLandmark.
 */
public final class ListSetter extends l implements w.a0.b.l {
    public final int lambdaId;
    public final Object $list;

    @Override
    public final Object invoke(Object o) {
        w.t unit = w.t.a;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                throw null;
            }
            RouteDetailEventsView view = (RouteDetailEventsView) o;
            j.e(view, "$receiver");
            view.showLandmark(w.v.g.o(((RouteSetTrimmer) this.$list).presenter.selectedLandmarks));
        } else {
            RouteDetailEventsView view = (RouteDetailEventsView) o;
            j.e(view, "$receiver");
            view.showLandmarkList((List) this.$list);
        }
        return unit;
    }

    public ListSetter(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.$list = obj;
    }
}
