/*
 * Map action that casts the first element of the captured Pair to TrackPoint and passes it to
 * showRoute on the given MapView; a null receiver is rejected first.
 */
package app.route.editor;

import app.model2.TrackPoint;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddPointLambda extends Lambda implements Function1 {
    public final Pair $pair;

    public AddPointLambda(Pair pair) {
        super(1);
        this.$pair = pair;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.showRoute((TrackPoint) this.$pair.getFirst());
        return Unit.INSTANCE;
    }
}
