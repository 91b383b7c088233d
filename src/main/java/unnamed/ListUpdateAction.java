/*
 * Replaces one of a MyRoutesPresenter's route lists with a newly received list and then refreshes.
 * Id 0 targets routeLists index 0 and id 1 targets index 1.
 */
package unnamed;

import app.myroutes.MyRoutesPresenter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateAction extends Lambda implements Function1 {
    public final int $id;
    public final Object $savedRoutes;

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                List list = (List) obj;
                // A null list throws here before the stored list is touched. Otherwise the stored
                // list is cleared and refilled, so if index 0 held [a, b] and [c] arrives, it ends
                // as [c].
                Intrinsics.checkNotNullParameter(list, "it");
                ((MyRoutesPresenter) $savedRoutes).routeLists.get(0).clear();
                ((MyRoutesPresenter) $savedRoutes).routeLists.get(0).addAll(list);
                // The refresh runs only after the list is replaced, so it sees the new contents;
                // its remaining arguments are null and 1.
                MyRoutesPresenter.refreshRoutesDefault((MyRoutesPresenter) $savedRoutes, null, 1);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                ((MyRoutesPresenter) $savedRoutes).routeLists.get(1).clear();
                ((MyRoutesPresenter) $savedRoutes).routeLists.get(1).addAll(list2);
                // Same refresh as id 0, now with index 1 already replaced.
                MyRoutesPresenter.refreshRoutesDefault((MyRoutesPresenter) $savedRoutes, null, 1);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ListUpdateAction(int id, Object o) {
        super(1);
        $id = id;
        $savedRoutes = o;
    }
}
