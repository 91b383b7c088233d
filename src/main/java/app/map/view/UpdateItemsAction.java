/*
 * Rebuilds the presenter's expandedItems from a new page of UserBase items and shows it on a
 * MapView. It reaches the set through the ItemsListener that built it, drops NextRequestUser
 * entries already there, appends the list's User items and then its NextRequestUser items, and
 * passes a List snapshot to showItems.
 */
package app.map.view;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.model2.NextRequestUser;
import app.model2.User;
import app.model2.UserBase;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateItemsAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    /**
     * Listener that created this action; only its captured presenter is used.
     */
    public final ItemsListener $listener;
    public final List $list;

    public UpdateItemsAction(ItemsListener $receiver, List list) {
        super(1);
        this.$listener = $receiver;
        this.$list = list;
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        LinkedHashSet $this$run = this.$listener.$this_whenDrawingEnd.expandedItems;
        // existing NextRequestUser entries are dropped before the new items are appended
        ArrayList arrayList = new ArrayList();
        for (Object obj : $this$run) {
            if (obj instanceof NextRequestUser) {
                arrayList.add(obj);
            }
        }
        // Matches are collected first and removed afterwards, since removing from the set inside
        // the for-each loop would throw ConcurrentModificationException.
        $this$run.removeAll(arrayList);
        Iterable $this$filterIsInstance$iv$iv = this.$list;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : $this$filterIsInstance$iv$iv) {
            if (obj2 instanceof User) {
                arrayList2.add(obj2);
            }
        }
        // Items of other UserBase subtypes are skipped.
        $this$run.addAll(arrayList2);
        Iterable $this$filterIsInstance$iv$iv2 = this.$list;
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : $this$filterIsInstance$iv$iv2) {
            if (obj3 instanceof NextRequestUser) {
                arrayList3.add(obj3);
            }
        }
        // Example: set [u1, n0] and list [u2, n1] give [u1, u2, n1]; an item equal to one already
        // in the set is not added again, and the earlier entry keeps its place.
        $this$run.addAll(arrayList3);
        List<? extends UserBase> list = CollectionsKt.toList($this$run);
        receiver.showItems(list);
    }
}
