package app.ui.adapter;

import w.a0.c.l;
import w.t;

/**
 * No-op default remove callback. The boxed overload unboxes first, so a null position throws
 * NullPointerException.
 */
public final class DefaultRemovePictureAction extends l implements w.a0.b.l<Integer, t> {
    public static final DefaultRemovePictureAction INSTANCE = new DefaultRemovePictureAction();

    public DefaultRemovePictureAction() {
        super(1);
    }

    @Override // w.a0.b.l
    public t invoke(Integer num) {
        invoke(num.intValue());
        return t.a;
    }

    public final void invoke(int i) {
    }
}
