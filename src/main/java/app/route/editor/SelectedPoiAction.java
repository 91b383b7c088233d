/*
 * Filters an incoming POI list down to those that are not deleted and are not pauses or images. It
 * appends these to the presenter's pois list and queues a PoiRefreshAction for each one, which
 * highlights it on the map view.
 */
package app.route.editor;

import java.util.ArrayList;
import java.util.List;

import app.model.PointCategory;
import app.model.TrackStatus;
import app.model2.Poi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SelectedPoiAction extends Lambda implements Function1 {
    public final RecordPresenter $receiver;

    public SelectedPoiAction(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        ArrayList visiblePois = new ArrayList();
        for (Object next : list) {
            Poi poi = (Poi) next;
            if (!(poi.status == TrackStatus.DELETED || poi.type == PointCategory.PAUSE || poi.type == PointCategory.IMAGE)) {
                visiblePois.add(next);
            }
        }
        // PoiBundleAction later searches this list for a POI at the current track point.
        this.$receiver.pois.addAll(visiblePois);
        for (Poi poi : (ArrayList<Poi>) visiblePois) {
            this.$receiver.whenViewReady(new PoiRefreshAction(poi));
        }
        return Unit.INSTANCE;
    }
}
