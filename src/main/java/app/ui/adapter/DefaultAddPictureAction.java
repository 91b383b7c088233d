package app.ui.adapter;

import w.a0.c.l;
import w.t;

/**
 * No-op default, so the add callback is never null before one is set.
 */
public final class DefaultAddPictureAction extends l implements w.a0.b.a<t> {
    public static final DefaultAddPictureAction INSTANCE = new DefaultAddPictureAction();

    public DefaultAddPictureAction() {
        super(0);
    }

    @Override // w.a0.b.a
    public t invoke() {
        return t.a;
    }
}
