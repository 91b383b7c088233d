/*
 * A shared no-op that AreaCategoryAdapter uses as its default onItemClick, so taps only change the
 * checked state until a real callback is assigned.
 */
package app.ui.adapter;

import app.model.ActivityType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DefaultAreaSelectListener extends Lambda<Unit> implements Function2<ActivityType, Boolean, Unit> {
    public static final DefaultAreaSelectListener INSTANCE = new DefaultAreaSelectListener();

    public DefaultAreaSelectListener() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(ActivityType activityType, Boolean bool) {
        // Unboxes the flag, so a null Boolean would throw NullPointerException.
        invoke(activityType, bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityType activityType, boolean z) {
        // Only rejects a null category; the flag is ignored.
        Intrinsics.checkNotNullParameter(activityType, "<anonymous parameter 0>");
    }
}
