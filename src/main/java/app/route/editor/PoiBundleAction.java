/*
 * Builds a Bundle describing the presenter's current track point and passes it to the record
 * view's showError. When there is a current point, it stores the latitude and longitude, plus the
 * first POI that sits at exactly those coordinates and is neither a pause nor an image. When there
 * is no current point, an empty Bundle is sent.
 */
package app.route.editor;

import android.os.Bundle;

import app.model.PointCategory;
import app.model2.Poi;
import app.model2.TrackPoint;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PoiBundleAction extends Lambda implements Function1 {
    public final RecordPresenter $receiver;

    public PoiBundleAction(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        Object obj2;
        RecordView recordView = (RecordView) obj;
        Intrinsics.checkNotNullParameter(recordView, "$receiver");
        Bundle bundle = new Bundle();
        TrackPoint currentPoint = this.$receiver.currentPoint;
        if (currentPoint != null) {
            bundle.putDouble("latitude", currentPoint.latitude);
            bundle.putDouble("longitude", currentPoint.longitude);
            // Find a regular POI at the current position.
            Iterator<Poi> it = this.$receiver.pois.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Reaching the end of the list without a match leaves obj2 null, which is what
                    // skips the "poi" entry below.
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                Poi poi = (Poi) obj2;
                // Coordinates are compared with exact double equality, so a POI at 48.1000001 does
                // not match a point at 48.1. A pause or image POI at the same spot is passed over
                // and the search goes on.
                if (currentPoint.latitude == poi.latitude && poi.longitude == currentPoint.longitude && poi.type != PointCategory.PAUSE && poi.type != PointCategory.IMAGE) {
                    break;
                }
            }
            Poi poi2 = (Poi) obj2;
            if (poi2 != null) {
                bundle.putSerializable("poi", poi2);
            }
        }
        recordView.showError(bundle);
        return Unit.INSTANCE;
    }
}
