/*
 * Holds a Boolean from construction and, when invoked, passes its value to the view's setEnabled,
 * not setFlag.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetBooleanValueAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public final Boolean $value;

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        Boolean bool = this.$value;
        // A null stored value fails this check at invoke time, not at construction, before
        // setEnabled is reached.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        routeListView2.setEnabled(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public SetBooleanValueAction(Boolean bool) {
        super(1);
        this.$value = bool;
    }
}
