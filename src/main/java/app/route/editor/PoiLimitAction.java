/*
 * Receives a mixed list, keeps only the LandmarkSummary items not already in the presenter's
 * pendingActions set, and sends them to the view before adding them to that set. The set is then
 * trimmed from the front down to 25 entries, with one view action queued for each entry removed.
 */
package app.route.editor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.model2.LandmarkSummary;
import unnamed.ReceiverSetListAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PoiLimitAction extends Lambda implements Function1 {
    public final RecordPresenter $receiver;

    public PoiLimitAction(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList landmarks = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof LandmarkSummary) {
                landmarks.add(next);
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = landmarks.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            // Filtering against pendingActions before sending means summaries emitted again reach
            // the view only once, for as long as they remain in the set.
            if (!this.$receiver.pendingActions.contains((LandmarkSummary) next2)) {
                arrayList.add(next2);
            }
        }
        this.$receiver.whenViewReady(new ReceiverSetListAction(0, arrayList));
        this.$receiver.pendingActions.addAll(arrayList);
        // Keep at most 25 entries, dropping the oldest ones.
        if (this.$receiver.pendingActions.size() > 25) {
            // The size is read once before the loop, so removals inside it do not shorten the
            // count. With 30 entries, i runs from 25 to 29 and the first element is removed five
            // times, which in a LinkedHashSet means the five added earliest.
            int size = this.$receiver.pendingActions.size();
            for (int i = 25; i < size; i++) {
                this.$receiver.whenViewReady(new ReceiverSetListAction(1, this));
                LinkedHashSet<LandmarkSummary> linkedHashSet = this.$receiver.pendingActions;
                linkedHashSet.remove(CollectionsKt.first(linkedHashSet));
            }
        }
        return Unit.INSTANCE;
    }
}
