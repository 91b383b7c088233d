package app.share.picker;

import android.content.pm.ResolveInfo;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Default share-target click handler. It ignores the tapped target, so use the shared INSTANCE.
 */
public final class EmptyItemClickListener extends l implements w.a0.b.l<ResolveInfo, t> {
    public static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

    public EmptyItemClickListener() {
        super(1);
    }

    @Override
    public t invoke(ResolveInfo resolveInfo) {
        j.e(resolveInfo, "it");
        return t.a;
    }
}
