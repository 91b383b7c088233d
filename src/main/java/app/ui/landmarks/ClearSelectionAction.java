/*
 * A stateless one-argument function that calls updateStatus on the landmarks presenter it is given
 * and returns Unit. INSTANCE is shared because no fields differ between uses.
 */
package app.ui.landmarks;

import app.landmarks.view.LandmarksPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearSelectionAction extends Lambda<Unit> implements Function1<LandmarksPresenter, Unit> {

    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    public ClearSelectionAction() {
        super(1);
    }

    @Override
    public final Unit invoke(LandmarksPresenter presenter) {

        // A null presenter fails this check, and updateStatus is not reached.
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.updateStatus();
        return Unit.INSTANCE;
    }
}
