/*
 * Merges a received list into the presenter's mapLayers set and pushes the whole set to setItems.
 * Only User and NextRequestUser entries are taken, and any other item in the list is ignored.
 * Unlike FilterSyncAction, nothing already in mapLayers is removed first, so entries build up
 * across calls.
 */
package app.routes.map;

import app.model2.NextRequestUser;
import app.model2.User;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterItemsAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final FilterListUpdateAction $receiver;
    public final List items;

    public FilterItemsAction(FilterListUpdateAction owner, List owner2) {
        super(1);
        this.$receiver = owner;
        this.items = owner2;
    }

    @Override
    public Unit invoke(Commands commands) {
        // mapLayers is the presenter's LinkedHashSet and is changed in place; a duplicate is
        // skipped and insertion order is kept.
        LinkedHashSet linkedHashSet = this.$receiver.host.mapLayers;
        ArrayList users = new ArrayList();
        for (Object obj : this.items) {
            if (obj instanceof User) {
                users.add(obj);
            }
        }
        linkedHashSet.addAll(users);
        ArrayList requests = new ArrayList();
        for (Object obj : this.items) {
            if (obj instanceof NextRequestUser) {
                requests.add(obj);
            }
        }
        // Users go in before requests, so items [r1, u1] add u1 and then r1 to the set order.
        linkedHashSet.addAll(requests);
        commands.setItems(CollectionsKt.toList(linkedHashSet));
        return Unit.INSTANCE;
    }
}
