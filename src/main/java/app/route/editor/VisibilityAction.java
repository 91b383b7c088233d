/*
 * Picks one of two shared router actions from the incoming Boolean: true routes
 * EmptyBundleAction.INSTANCE and false routes INSTANCE2. A null value throws on unboxing before
 * either is chosen.
 */
package app.route.editor;

import unnamed.EmptyBundleAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VisibilityAction extends Lambda implements Function1 {
    public final RecordPresenter $receiver;

    public VisibilityAction(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.$receiver.whenRouterReady(unnamed.EmptyBundleAction.INSTANCE);
        } else {
            this.$receiver.whenRouterReady(unnamed.EmptyBundleAction.INSTANCE2);
        }
        return Unit.INSTANCE;
    }
}
