/*
 * Pushes one coordinate of a stored TrackPoint to the LandmarkEditMvpView passed in: id 0 shows
 * the longitude and id 1 the latitude. Showing both takes two instances, one for each id.
 */
package unnamed;

import app.model2.TrackPoint;
import ui.landmark.edit.LandmarkEditMvpView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoordinateBinder extends Lambda implements Function1 {
    public final int $id;
    public final Object $trackPoint;

    public CoordinateBinder(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$trackPoint = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        LandmarkEditMvpView landmarkEditMvpView = (LandmarkEditMvpView) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(landmarkEditMvpView, "$receiver");
                // $trackPoint is cast on every call, so it must hold a TrackPoint. The coordinate
                // is read at invoke time, not when the instance is made.
                landmarkEditMvpView.showLongitude(((TrackPoint) this.$trackPoint).longitude);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(landmarkEditMvpView, "$receiver");
                landmarkEditMvpView.showLatitude(((TrackPoint) this.$trackPoint).latitude);
                break;
            default:
                throw null;
        }
        return unit;
    }
}
