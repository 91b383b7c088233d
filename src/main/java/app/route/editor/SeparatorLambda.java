/*
 * Stateless map action, shared through INSTANCE, that shows the text "-" on the given MapView
 * through showTextMessage and returns Unit.
 */
package app.route.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeparatorLambda extends Lambda implements Function1 {
    public static final SeparatorLambda INSTANCE = new SeparatorLambda();

    public SeparatorLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.showTextMessage("-");
        return Unit.INSTANCE;
    }
}
