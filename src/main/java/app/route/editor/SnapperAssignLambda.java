/*
 * Stores a result on the presenter: invoke casts its argument to RouteInfo, rejects null, and
 * assigns it to the captured RecordPresenter's placeholder field, replacing any earlier value.
 */
package app.route.editor;

import app.model2.RouteInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnapperAssignLambda extends Lambda implements Function1 {
    public final RecordPresenter $snapper;

    public SnapperAssignLambda(RecordPresenter recordPresenter) {
        super(1);
        this.$snapper = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RouteInfo) obj, "it");
        this.$snapper.placeholder = (RouteInfo) obj;
        return Unit.INSTANCE;
    }
}
