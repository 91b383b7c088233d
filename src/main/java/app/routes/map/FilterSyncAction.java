/*
 * Refreshes the presenter's mapLayers set from a new list and pushes the whole set to setItems.
 * Users already in the set stay. New users are then added ahead of new requests, and any other
 * item type in the list is ignored.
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

public final class FilterSyncAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final FilterListAction $receiver;
    public final List items;

    public FilterSyncAction(FilterListAction owner, List owner2) {
        super(1);
        this.$receiver = owner;
        this.items = owner2;
    }

    @Override
    public Unit invoke(Commands commands) {
        // This is the same presenter field that FilterItemsAction adds to, so changes from either
        // step show up in the other's later output.
        LinkedHashSet linkedHashSet = this.$receiver.$receiver.mapLayers;
        // Drop the previously shown request markers before adding the new ones
        ArrayList staleRequests = new ArrayList();
        // Stale entries are gathered into a separate list before removeAll, because removing from
        // the set while iterating it would throw ConcurrentModificationException.
        for (Object obj : linkedHashSet) {
            if (obj instanceof NextRequestUser) {
                staleRequests.add(obj);
            }
        }
        linkedHashSet.removeAll(staleRequests);
        ArrayList users = new ArrayList();
        for (Object obj : this.items) {
            if (obj instanceof User) {
                users.add(obj);
            }
        }
        // Example: with the set {u1, r1} and items [r2, u2], the result is {u1, u2, r2}; a user
        // already present keeps its old position.
        linkedHashSet.addAll(users);
        ArrayList requests = new ArrayList();
        for (Object obj : this.items) {
            if (obj instanceof NextRequestUser) {
                requests.add(obj);
            }
        }
        linkedHashSet.addAll(requests);
        commands.setItems(CollectionsKt.toList(linkedHashSet));
        return Unit.INSTANCE;
    }
}
