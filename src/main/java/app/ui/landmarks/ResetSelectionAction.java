/*
 * A stateless function that asks the landmarks presenter it is given to update its status. It has
 * no fields, so the INSTANCE singleton can serve every caller.
 */
package app.ui.landmarks;

import app.landmarks.view.LandmarksPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetSelectionAction extends Lambda<Unit> implements Function1<LandmarksPresenter, Unit> {

    public static final ResetSelectionAction INSTANCE = new ResetSelectionAction();

    public ResetSelectionAction() {
        super(1);
    }

    @Override
    public final Unit invoke(LandmarksPresenter view) {

        // A null argument fails this check, before updateStatus is called.
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.updateStatus();
        return Unit.INSTANCE;
    }
}
