/*
 * Map action that applies a captured Boolean to the given MapView through setEnabled2; a null
 * captured flag fails the not-null check only when invoked, not at construction.
 */
package app.route.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlagSetLambda extends Lambda implements Function1 {
    public final Boolean $flag;

    public FlagSetLambda(Boolean bool) {
        super(1);
        this.$flag = bool;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        Boolean bool = this.$flag;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        mapView.setEnabled2(bool.booleanValue());
        return Unit.INSTANCE;
    }
}
