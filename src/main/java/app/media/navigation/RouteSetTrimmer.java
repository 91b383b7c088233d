/*
 * Merges a new list of LandmarkSummary items into MapDetailPresenter.selectedLandmarks. Items not
 * yet selected are sent to the view and added to the set, and the set is then cut back from its
 * oldest end.
 */
package app.media.navigation;

import app.model2.LandmarkSummary;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ListSetter;

public final class RouteSetTrimmer extends Lambda<Unit> implements Function1<List<? extends LandmarkSummary>, Unit> {
    public final MapDetailPresenter this$0;

    public RouteSetTrimmer(MapDetailPresenter mapDetailPresenter) {
        super(1);
        this.this$0 = mapDetailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends LandmarkSummary> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList();
        // The instanceof test drops null entries.
        for (Object element : list) {
            if (element instanceof LandmarkSummary) {
                arrayList.add(element);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            LandmarkSummary landmark = (LandmarkSummary) obj;
            // Items already selected are skipped. An item repeated inside the incoming list is
            // passed on each time but kept only once by the set.
            if (!this.this$0.selectedLandmarks.contains(landmark)) {
                arrayList2.add(obj);
            }
        }
        this.this$0.whenViewReady(new ListSetter(0, arrayList2));
        this.this$0.selectedLandmarks.addAll(arrayList2);
        // Keep at most 25 selected landmarks, dropping the oldest ones first
        if (this.this$0.selectedLandmarks.size() > 25) {
            int size = this.this$0.selectedLandmarks.size();
            // size is taken once, so the loop runs size minus 25 times. For example, 28 entries
            // give three removals, each preceded by a ListSetter(1, this) queued for the view.
            for (int i = 25; i < size; i++) {
                this.this$0.whenViewReady(new ListSetter(1, this));
                LinkedHashSet<LandmarkSummary> selectedLandmarks2 = this.this$0.selectedLandmarks;
                // LinkedHashSet keeps insertion order, so first is the earliest added entry.
                selectedLandmarks2.remove(CollectionsKt.first(selectedLandmarks2));
            }
        }
        return Unit.INSTANCE;
    }
}
