/*
 * SearchRoutesView action that turns the search hint off, with the owning ToggleHandler's
 * timestamp as the text; that handler dispatches it after its LabelAction.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearLabelAction extends Lambda<Unit> implements Function1<SearchRoutesView, Unit> {
    public final ToggleHandler handler;

    public ClearLabelAction(ToggleHandler toggleHandler) {
        super(1);
        this.handler = toggleHandler;
    }

    @Override
    public Unit invoke(SearchRoutesView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // String.valueOf writes the long timestamp as digits.
        receiver.setSearchHint(false, String.valueOf(this.handler.timestamp));
        return Unit.INSTANCE;
    }
}
