/*
 * Function that puts the captured presenter's filters into a new Bundle under filter and passes it
 * to BundleView.applyFilter.
 */
package app.map.view;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFilterAction extends Lambda<Unit> implements Function1<BundleView, Unit> {
    /**
     * Presenter whose filters field is read each time the action runs.
     */
    public final RoutesListPresenter $this_whenDrawingEnd;

    public ShowFilterAction(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public Unit invoke(BundleView bundleView) {
        run(bundleView);
        return Unit.INSTANCE;
    }

    public final void run(BundleView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle bundle = new Bundle();
        // The field is read at run time, so the presenter's current value is what gets sent.
        bundle.putSerializable("filter", this.$this_whenDrawingEnd.filters);
        receiver.applyFilter(bundle);
    }
}
