/*
 * Success callback for a route load. Index 0 or 1 picks which of the presenter's two tab lists
 * receives the loaded routes, which are appended after any routes already there. The presenter
 * then refilters and resorts both lists for the view. Any other index throws a
 * NullPointerException.
 */
package app.myroutes;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AppendListResult extends Lambda implements Function1 {

    public final int index;
    public final Object presenter;

    public AppendListResult(int i, Object obj) {
        super(1);
        index = i;
        presenter = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Unit s = Unit.INSTANCE;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                MyRoutesPresenter presenter1 = (MyRoutesPresenter) this.presenter;
                presenter1.routeLists.get(0).addAll(list);
                // Passing mask 1 makes the refresh run with a null id, so the view gets the plain
                // filtered lists.
                MyRoutesPresenter.refreshRoutesDefault(presenter1, null, 1);
                return s;
            case 1:
                Intrinsics.checkNotNullParameter(list, "it");
                MyRoutesPresenter presenter2 = (MyRoutesPresenter) this.presenter;
                presenter2.routeLists.get(1).addAll(list);
                MyRoutesPresenter.refreshRoutesDefault(presenter2, null, 1);
                return s;
            default:
                throw null;
        }
    }
}
