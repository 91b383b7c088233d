/*
 * Adds a new page of UserBase items to the presenter's expandedItems and shows the whole set on a
 * MapView. It reaches the set through its ItemsHandler, appends the list's User items and then its
 * NextRequestUser items, and passes a List snapshot in insertion order to showItems.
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

public final class UpdateListAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    public final ItemsHandler $handler;
    public final List $list;

    public UpdateListAction(ItemsHandler $receiver, List list) {
        super(1);
        this.$handler = $receiver;
        this.$list = list;
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The presenter's set is changed in place, so added items stay for later calls.
        LinkedHashSet $this$run = this.$handler.$this_whenDrawingEnd.expandedItems;
        Iterable $this$filterIsInstance$iv$iv = this.$list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : $this$filterIsInstance$iv$iv) {
            if (obj instanceof User) {
                arrayList.add(obj);
            }
        }
        // Items of other UserBase subtypes are skipped.
        $this$run.addAll(arrayList);
        Iterable $this$filterIsInstance$iv$iv2 = this.$list;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : $this$filterIsInstance$iv$iv2) {
            if (obj2 instanceof NextRequestUser) {
                arrayList2.add(obj2);
            }
        }
        // Earlier NextRequestUser entries are kept: set [u1, n0] with list [u2, n1] becomes [u1,
        // n0, u2, n1].
        $this$run.addAll(arrayList2);
        List<? extends UserBase> list = CollectionsKt.toList($this$run);
        receiver.showItems(list);
    }
}
