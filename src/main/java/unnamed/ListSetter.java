/*
 * Shows landmarks on a RouteDetailEventsView, with $list holding a different type per lambdaId.
 * For 0 it is a List, passed whole to showLandmarkList. For 1 it is a RouteSetTrimmer, whose outer
 * object's selectedLandmarks supplies the one landmark for showLandmark.
 */
package unnamed;

import app.media.navigation.RouteDetailEventsView;
import app.media.navigation.RouteSetTrimmer;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListSetter extends Lambda implements Function1 {
    public final int lambdaId;
    public final Object $list;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                throw null;
            }
            RouteDetailEventsView view = (RouteDetailEventsView) o;
            Intrinsics.checkNotNullParameter(view, "$receiver");
            // CollectionsKt.first throws NoSuchElementException when selectedLandmarks is empty,
            // so this branch needs at least one selected landmark.
            view.showLandmark(CollectionsKt.first(((RouteSetTrimmer) this.$list).this$0.selectedLandmarks));
        } else {
            RouteDetailEventsView view = (RouteDetailEventsView) o;
            Intrinsics.checkNotNullParameter(view, "$receiver");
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
