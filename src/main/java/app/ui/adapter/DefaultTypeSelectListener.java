package app.ui.adapter;

import app.model.MarkerKind;
import w.a0.b.p;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * No-op default type callback. The boxed overload unboxes, so a null Boolean throws
 * NullPointerException.
 */
public final class DefaultTypeSelectListener extends l implements p<MarkerKind, Boolean, t> {
    public static final DefaultTypeSelectListener INSTANCE = new DefaultTypeSelectListener();

    public DefaultTypeSelectListener() {
        super(2);
    }

    @Override // w.a0.b.p
    public t invoke(MarkerKind markerKind, Boolean bool) {
        invoke(markerKind, bool.booleanValue());
        return t.a;
    }

    public final void invoke(MarkerKind markerKind, boolean z) {
        j.e(markerKind, "<anonymous parameter 0>");
    }
}
