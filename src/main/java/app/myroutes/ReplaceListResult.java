/*
 * Success callback for fetchRoutes reloads. Index 0 or 1 picks the tab whose raw list in the
 * presenter is cleared and refilled with the result, after which both tabs are refiltered and
 * resorted. Tab 0 then queues RequestRefreshAction on the view and tab 1 queues ResetViewAction.
 * Any other index throws a NullPointerException.
 */
package app.myroutes;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReplaceListResult extends Lambda implements Function1 {

    public final int index;
    public final Object presenter;

    @Override
    public final Object invoke(Object obj) {
        Unit s = Unit.INSTANCE;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                MyRoutesPresenter presenter1 = (MyRoutesPresenter) presenter;
                // Clearing first makes this a replacement, unlike the append done by
                // AppendListResult.
                presenter1.routeLists.get(0).clear();
                presenter1.routeLists.get(0).addAll((List) obj);
                // The refresh runs first, so its view actions are queued ahead of the one below.
                MyRoutesPresenter.refreshRoutesDefault(presenter1, null, 1);
                ((MyRoutesPresenter) presenter).whenViewReady(RequestRefreshAction.INSTANCE);
                return s;
            case 1:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                MyRoutesPresenter presenter2 = (MyRoutesPresenter) presenter;
                presenter2.routeLists.get(1).clear();
                presenter2.routeLists.get(1).addAll((List) obj);
                MyRoutesPresenter.refreshRoutesDefault(presenter2, null, 1);
                ((MyRoutesPresenter) presenter).whenViewReady(ResetViewAction.INSTANCE);
                return s;
            default:
                throw null;
        }
    }

    public ReplaceListResult(int i, Object obj) {
        super(1);
        index = i;
        presenter = obj;
    }
}
