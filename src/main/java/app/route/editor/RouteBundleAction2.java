/*
 * Passes the presenter's savedState to the record view's showSaved. The field is read when invoke
 * runs, not when the action is built, so it reflects whatever the presenter holds at that moment.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RouteBundleAction2 extends Lambda implements Function1 {
    public final RecordPresenter $receiver;

    public RouteBundleAction2(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        RecordView recordView = (RecordView) obj;
        Intrinsics.checkNotNullParameter(recordView, "$receiver");
        recordView.showSaved(this.$receiver.savedState);
        return Unit.INSTANCE;
    }
}
