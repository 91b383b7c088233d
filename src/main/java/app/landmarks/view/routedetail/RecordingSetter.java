/*
 * Passes one fixed boolean to setRecording on the route detail view. loadLandmark builds one for
 * each loading change, so the view gets that loading flag rather than the presenter's recording
 * field.
 */
package app.landmarks.view.routedetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordingSetter extends Lambda<Unit> implements Function1<RouteDetailMvpView, Unit> {
    public final boolean recording;

    public RecordingSetter(boolean recording1) {
        super(1);
        this.recording = recording1;
    }

    @Override
    public Unit invoke(RouteDetailMvpView view) {
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.setRecording(this.recording);
        return Unit.INSTANCE;
    }
}
