/*
 * Adds newly received landmarks to the presenter's markers set and trims that set back to 25
 * entries. Entries that are not LandmarkSummary are dropped, and landmarks already in markers are
 * filtered out, so only new ones are queued as a type-0 DataConsumer and then added. When the set
 * grows past 25, one type-1 DataConsumer is queued and the oldest entry removed for each extra
 * item.
 */
package app.routes.map;

import app.model2.LandmarkSummary;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.DataConsumer;

public final class FilterLimitAction extends Lambda<Unit> implements Function1<List, Unit> {
    public final RoutesMapPresenter $receiver;

    public FilterLimitAction(RoutesMapPresenter owner) {
        super(1);
        this.$receiver = owner;
    }

    @Override
    public Unit invoke(List list) {
        ArrayList landmarks = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof LandmarkSummary) {
                landmarks.add(obj);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : landmarks) {
            if (!this.$receiver.markers.contains((LandmarkSummary) obj)) {
                arrayList.add(obj);
            }
        }
        // The queued list holds only the new landmarks: receiving 3, with 1 already in markers,
        // queues 2.
        this.$receiver.whenViewReady(new DataConsumer(0, arrayList));
        this.$receiver.markers.addAll(arrayList);
        // Keep at most 25 markers on the map
        if (this.$receiver.markers.size() > 25) {
            int size = this.$receiver.markers.size();

            // size is read once before any removal, so the loop runs size minus 25 times; 28
            // markers gives three passes, each removing the first-inserted element and leaving 25.
            for (int i = 25; i< size;  i++) {
                this.$receiver.whenViewReady(new DataConsumer(1, this));
                LinkedHashSet<LandmarkSummary> linkedHashSet = this.$receiver.markers;
                linkedHashSet.remove(CollectionsKt.first(linkedHashSet));
            }
        }
        return Unit.INSTANCE;
    }
}
