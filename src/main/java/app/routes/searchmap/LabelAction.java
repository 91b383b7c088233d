/*
 * SearchRoutesView action that shows or hides the search term according to the captured flag, with
 * the ToggleHandler's timestamp as the text; the handler dispatches it before ClearLabelAction.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LabelAction extends Lambda<Unit> implements Function1<SearchRoutesView, Unit> {
    public final ToggleHandler handler;
    public final boolean enabled;

    public LabelAction(ToggleHandler toggleHandler, boolean z) {
        super(1);
        this.handler = toggleHandler;
        this.enabled = z;
    }

    @Override
    public Unit invoke(SearchRoutesView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // String.valueOf writes the long timestamp as digits.
        receiver.showSearchTerm(this.enabled, String.valueOf(this.handler.timestamp));
        return Unit.INSTANCE;
    }
}
