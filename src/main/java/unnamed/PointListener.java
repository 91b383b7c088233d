/*
 * Forwards TrackPoint events to a RecordPresenter as actions passed to whenViewReady. lambdaId 0
 * always sends MoveToPointAction. lambdaId 1 sends RemovePointAction only while the presenter is
 * in its first run, paused or in progress.
 */
package unnamed;

import app.model2.TrackPoint;
import app.route.editor.MoveToPointAction;
import app.route.editor.RecordPresenter;
import app.route.editor.RemovePointAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointListener extends Lambda implements Function1 {
    public final int lambdaId;
    public final Object presenter;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                throw null;
            }
            TrackPoint trackPoint = (TrackPoint) o;
            Intrinsics.checkNotNullParameter(trackPoint, "point");
            RecordPresenter recordPresenter = (RecordPresenter) this.presenter;
            // When none of the three flags is set, the removal request is dropped and nothing is
            // passed on. For example, firstRun, paused and inProgress all false give no action.
            if (recordPresenter.firstRun || recordPresenter.paused || recordPresenter.inProgress) {
                recordPresenter.whenViewReady(new RemovePointAction(trackPoint));
            }
        } else {
            TrackPoint trackPoint = (TrackPoint) o;
            Intrinsics.checkNotNullParameter(trackPoint, "it");
            ((RecordPresenter) this.presenter).whenViewReady(new MoveToPointAction(trackPoint));
        }
        return unit;
    }

    public PointListener(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.presenter = obj;
    }
}
