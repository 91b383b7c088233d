/*
 * A shared no-op that RouteOptionsAdapter uses as its default itemClickListener, so option taps
 * only update the checked flags until onItemClick installs a real callback.
 */
package app.ui.adapter;

import app.route.edit.filter.RouteFilterOption;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DefaultOptionsSelectListener extends Lambda<Unit> implements Function2<RouteFilterOption, Boolean, Unit> {
    public static final DefaultOptionsSelectListener INSTANCE = new DefaultOptionsSelectListener();

    public DefaultOptionsSelectListener() {
        // Arity 2 matches the option and checked-state arguments of Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(RouteFilterOption routeFilterOption, Boolean bool) {
        // Unboxes the flag before delegating, so a null Boolean would throw NullPointerException.
        invoke(routeFilterOption, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RouteFilterOption routeFilterOption, boolean z) {
        // Rejects a null option and otherwise does nothing.
        Intrinsics.checkNotNullParameter(routeFilterOption, "<anonymous parameter 0>");
    }
}
