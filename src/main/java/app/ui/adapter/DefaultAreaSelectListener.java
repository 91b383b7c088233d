package app.ui.adapter;

import app.model.ActivityType;
import w.a0.b.p;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * No-op default area callback. The boxed overload unboxes, so a null Boolean throws
 * NullPointerException.
 */
public final class DefaultAreaSelectListener extends l implements p<ActivityType, Boolean, t> {
    public static final DefaultAreaSelectListener INSTANCE = new DefaultAreaSelectListener();

    public DefaultAreaSelectListener() {
        super(2);
    }

    @Override // w.a0.b.p
    public t invoke(ActivityType activityType, Boolean bool) {
        invoke(activityType, bool.booleanValue());
        return t.a;
    }

    public final void invoke(ActivityType activityType, boolean z) {
        j.e(activityType, "<anonymous parameter 0>");
    }
}
