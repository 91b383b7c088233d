package app.route.editor;

import unnamed.EmptyBundleAction;

public final class VisibilityAction extends w.a0.c.l implements w.a0.b.l {
    public final RecordPresenter $receiver;

    public VisibilityAction(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        // True selects the primary router action and false the secondary; a null value throws on
        // unboxing.
        if (((Boolean) obj).booleanValue()) {
            this.$receiver.whenRouterReady(EmptyBundleAction.Primary);
        } else {
            this.$receiver.whenRouterReady(EmptyBundleAction.Secondary);
        }
        return w.t.a;
    }
}
