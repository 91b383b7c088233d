/*
 * A shared no-op that TypeCategoryAdapter uses as its default onItemClick, so taps on marker-kind
 * rows only change the checked flags until a real callback is assigned.
 */
package app.ui.adapter;

import app.model.MarkerKind;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DefaultTypeSelectListener extends Lambda<Unit> implements Function2<MarkerKind, Boolean, Unit> {
    public static final DefaultTypeSelectListener INSTANCE = new DefaultTypeSelectListener();

    public DefaultTypeSelectListener() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(MarkerKind markerKind, Boolean bool) {
        // Unboxes before delegating, so a null Boolean would throw NullPointerException.
        invoke(markerKind, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(MarkerKind markerKind, boolean z) {
        // Only a null kind is rejected; both arguments are otherwise ignored.
        Intrinsics.checkNotNullParameter(markerKind, "<anonymous parameter 0>");
    }
}
