/*
 * Callback that receives a list of Address2 markers and hands a SetMarkersAction holding that list
 * to the captured presenter's whenViewReady instead of calling the view directly.
 */
package app.map.view;

import java.util.List;

import app.data.geo.Address2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkersHandler extends Lambda<Unit> implements Function1<List<? extends Address2>, Unit> {
    public final RoutesListPresenter $this_whenDrawingEnd;

    public MarkersHandler(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public Unit invoke(List<? extends Address2> list) {
        // Unchecked cast from List<? extends Address2> to List<Address2>; the same list object is
        // passed on.
        run((List<Address2>) list);
        return Unit.INSTANCE;
    }

    public final void run(List<Address2> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$this_whenDrawingEnd.whenViewReady(new SetMarkersAction(it));
    }
}
