/*
 * Callback that takes a list of UserBase items and defers showing them: it wraps itself and the
 * list in an UpdateListAction and passes that to the captured presenter's whenViewReady.
 */
package app.map.view;

import java.util.List;

import app.model2.UserBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsHandler extends Lambda<Unit> implements Function1<List<? extends UserBase>, Unit> {
    /**
     * Presenter whose whenViewReady is called and whose expandedItems the UpdateListAction
     * updates.
     */
    public final RoutesListPresenter $this_whenDrawingEnd;

    public ItemsHandler(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public Unit invoke(List<? extends UserBase> list) {
        run((List<? extends UserBase>) list);
        return Unit.INSTANCE;
    }

    public final void run(List<? extends UserBase> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$this_whenDrawingEnd.whenViewReady(new UpdateListAction(this, it));
    }
}
