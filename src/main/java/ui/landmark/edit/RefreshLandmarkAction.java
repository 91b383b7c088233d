/*
 * A stateless view action shared through INSTANCE that calls refresh on the landmark edit view,
 * after rejecting a null view.
 */
package ui.landmark.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshLandmarkAction extends Lambda<Unit> implements Function1<LandmarkEditMvpView, Unit> {
    public static final RefreshLandmarkAction INSTANCE = new RefreshLandmarkAction();

    @Override public Unit invoke(LandmarkEditMvpView view) {
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.refresh();
        return Unit.INSTANCE;
    }

    public RefreshLandmarkAction() {
        super(1);
    }
}
