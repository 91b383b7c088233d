package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.landmark.edit.LandmarkEditMvpView;

public final class DoubleArgReceiverAction extends Lambda implements Function1 {
    public final int $id;
    /**
     * Holds whichever value the creator passes as d, fixed at construction.
     */
    public final double $latitude;

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                LandmarkEditMvpView landmarkEditMvpView = (LandmarkEditMvpView) obj;
                // Throws with the name "$receiver" if the view is null, before any call on it.
                Intrinsics.checkNotNullParameter(landmarkEditMvpView, "$receiver");
                landmarkEditMvpView.showLongitude($latitude);
                return Unit.INSTANCE;
            case 1:
                LandmarkEditMvpView landmarkEditMvpView2 = (LandmarkEditMvpView) obj;
                Intrinsics.checkNotNullParameter(landmarkEditMvpView2, "$receiver");
                landmarkEditMvpView2.showLatitude($latitude);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public DoubleArgReceiverAction(int id, double d) {
        super(1);
        $id = id;
        $latitude = d;
    }
}
