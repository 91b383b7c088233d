/*
 * Turns the list of PoiItem readers emitted for a recording into presenter state and queued view
 * actions. The steps run in a fixed order: the pending track, then the active track or a fallback
 * flag, then the last reader, then positioning of the remaining readers. The active track refills
 * the presenter's points list and hands the same points to the RouteSnapper, and both tracks skip
 * POIs that are deleted, pauses or images. Reading the last reader sets inProgress and
 * currentPoint, which PoiBundleAction later reads.
 */
package app.route.editor;

import android.graphics.PointF;

import app.model.PointCategory;
import app.model.TrackStatus;
import app.model2.Poi;
import app.model2.Route;
import app.model2.Stretch;
import app.model2.TrackPoint;
import app.mvp.BasePresenter;
import e.a.b.f.route.snap.RouteSnapper;
import app.tracking.PoiItem;
import unnamed.BooleanFlagSetter;
import unnamed.ReceiverItemSetter;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Redraws the pending and active routes from the loaded file list, then restores the chart series
 * and current point from the last file, or starts tracking when there is none.

 */
public final class RouteRefreshAction extends Lambda implements Function1 {
    public final RecordPresenter $receiver;

    public RouteRefreshAction(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // The three excluded values are read once here and used by both POI filters below.
        PointCategory pointCategory = PointCategory.IMAGE;
        PointCategory pointCategory2 = PointCategory.PAUSE;
        TrackStatus trackStatus = TrackStatus.DELETED;
        Route pendingTrack = this.$receiver.pendingTrack;
        if (pendingTrack != null) {
            // The route-id router action runs only when savedState has a "screen" entry; the
            // stretches and POIs of the pending track are queued either way.
            if (this.$receiver.savedState.containsKey("screen")) {
                this.$receiver.whenRouterReady(new RouteIdBundleAction(pendingTrack));
            }
            BasePresenter presenter = this.$receiver;
            Objects.requireNonNull(presenter);
            for (Stretch stretch : pendingTrack.stretches) {
                presenter.whenViewReady(new SetPositionAction(stretch));
            }
            Iterable<Poi> iterable = pendingTrack.pois;
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                Poi poi = (Poi) next;
                // A POI passes only if it is not deleted, not a pause and not an image, and each
                // POI that passes gets a ReceiverItemSetter view action.
                if (!(poi.status == trackStatus || poi.type == pointCategory2 || poi.type == pointCategory)) {
                    arrayList.add(next);
                }
            }
            for (Poi poi : (ArrayList<Poi>) arrayList) {
                this.$receiver.whenViewReady(new ReceiverItemSetter(1, poi));
            }
        }
        Route activeTrack = this.$receiver.activeTrack;
        if (activeTrack != null) {
            RecordPresenter recordPresenter2 = this.$receiver;
            // The list is cleared first because the stretch loop appends to it; without the clear,
            // a second refresh would hold every point twice.
            recordPresenter2.points.clear();
            recordPresenter2.activeTrack = activeTrack;
            // activeTrack is written back and totalDistance is recomputed from this route's
            // sumDistance before any polyline is queued.
            recordPresenter2.totalDistance = activeTrack.sumDistance();
            recordPresenter2.whenViewReady(BooleanFlagSetter.ZERO_INSTANCE);
            for (Stretch stretch : activeTrack.stretches) {
                recordPresenter2.whenViewReady(new AddPolylineLambda(stretch, recordPresenter2));
                PoiItem poiItem = new PoiItem(stretch.points, 0, 0, 0, 14);
                TrackPoint trackPoint = null;
                // Skip points that repeat the previous position.
                while (poiItem.hasNext()) {
                    TrackPoint next2 = poiItem.next();
                    // trackPoint is reset to null for each stretch, so the first point of a
                    // stretch is kept even if it equals the last point of the previous stretch. A
                    // stretch with points A, A, B adds A and B.
                    if (trackPoint != null) {
                        if (!(trackPoint.latitude == next2.latitude && trackPoint.longitude == next2.longitude)) {
                            recordPresenter2.points.add(next2);
                        }
                    } else {
                        recordPresenter2.points.add(next2);
                    }
                    trackPoint = next2;
                }
            }
            RouteSnapper rangeSelector = recordPresenter2.rangeSelector;
            List<TrackPoint> list2 = recordPresenter2.points;
            Objects.requireNonNull(rangeSelector);
            Intrinsics.checkNotNullParameter(list2, "points");
            // The snapper's list is cleared and refilled with the deduplicated points, so it
            // matches points after each refresh.
            rangeSelector.points.clear();
            rangeSelector.points.addAll(list2);
            Iterable iterable2 = activeTrack.pois;
            ArrayList arrayList2 = new ArrayList();
            for (Object next3 : iterable2) {
                Poi poi2 = (Poi) next3;
                if (!(poi2.status == trackStatus || poi2.type == pointCategory2 || poi2.type == pointCategory)) {
                    arrayList2.add(next3);
                }
            }
            for (Poi poi : (ArrayList<Poi>) arrayList2) {
                // Unlike the pending track, the visible POIs of the active track are drawn with
                // RouteVisibilityLambda.
                recordPresenter2.whenViewReady(new RouteVisibilityLambda(poi));
            }
        } else {
            // With no active track, only ONE_INSTANCE is queued; points and the snapper keep their
            // earlier contents.
            this.$receiver.whenViewReady(BooleanFlagSetter.ONE_INSTANCE);
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // lastOrNull gives null for an empty list, which leads to startTracking below instead of
        // reading any file.
        PoiItem poiItem2 = (PoiItem) CollectionsKt.lastOrNull(list);
        if (poiItem2 != null) {
            this.$receiver.whenViewReady(ToggleFlagsAction.instance);
            this.$receiver.inProgress = true;
            this.$receiver.whenViewReady(new ShowRouteAction(poiItem2, this));
            PoiItem poiItem3 = new PoiItem(poiItem2);
            while (poiItem3.hasNext()) {
                TrackPoint next4 = poiItem3.next();
                // For each record of the last reader, x is elapsedDistance. distanceSeries gets
                // the altitude, and altitudeSeries gets the speed times 1000, so a speed of 0.0025
                // plots as 2.5.
                this.$receiver.distanceSeries.addPoint(new PointF(next4.elapsedDistance, next4.altitude));
                this.$receiver.altitudeSeries.addPoint(new PointF(next4.elapsedDistance, (float) (((double) next4.speed) * 1000.0d)));
            }
            Intrinsics.checkNotNullParameter(poiItem2, "i");
            File file = poiItem2.file;
            int i = poiItem2.startIndex;
            Intrinsics.checkNotNullParameter(file, "file");
            // The file holds a 4-byte header followed by 44-byte point records.
            try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
                dataInputStream.readInt();
                if (i > 0) {
                    dataInputStream.skipBytes(i * 44);
                }
            } catch (IOException e) {
                throw rethrow(e);
            }
            // The index of the last record is (length − 4) / 44 − 1. A 444-byte file holds 10
            // records, so the reader starts at index 9 and next() returns that final point.
            PoiItem lastReader = new PoiItem(file, (int) (((file.length() - 4) / 44) - 1), 0, 0, 12);
            try {
                this.$receiver.currentPoint = lastReader.next();
            } finally {
                lastReader.close();
            }
        } else {
            this.$receiver.startTracking();
        }
        // An empty list is turned into null so the positioning loop is skipped.
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            // dropLast(1) leaves out the last reader, which was already shown through
            // ShowRouteAction. With three readers, only the first two are positioned.
            Iterator it = CollectionsKt.dropLast(list, 1).iterator();
            while (it.hasNext()) {
                PoiItem item = (PoiItem) it.next();
                // item is a fresh local on each iteration, so each queued lambda positions its own
                // reader rather than the last one.
                this.$receiver.whenViewReady((Function1<MapView, Unit>) view -> {
                    view.setPosition(item);
                    return Unit.INSTANCE;
                });
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the IOException propagates unchanged; the RuntimeException return
        // type only lets the caller write throw.
        throw (T) thrown;
    }
}
