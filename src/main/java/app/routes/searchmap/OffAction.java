/*
 * SearchRoutesView action that hides the search term, with the text taken from the id reached
 * through handler, marker and params.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffAction extends Lambda<Unit> implements Function1<SearchRoutesView, Unit> {
    public final InvokeOffHandler handler;

    public OffAction(InvokeOffHandler invokeOffHandler) {
        super(1);
        this.handler = invokeOffHandler;
    }

    @Override
    public Unit invoke(SearchRoutesView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The id is read when this runs and turned into text by String.valueOf.
        receiver.showSearchTerm(false, String.valueOf(this.handler.marker.params.id));
        return Unit.INSTANCE;
    }
}
