/*
 * View action holding one boolean, which it passes to the view's setDeleted. RouteEditedHandler
 * creates it from each Boolean it receives.
 */
package app.media.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetEditableAction extends Lambda implements Function1 {

    public final boolean editable;

    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
        // The flag goes to setDeleted, the same call that SetLoadingAction makes.
        routeDetailView.setDeleted(this.editable);
        return Unit.INSTANCE;
    }

    public SetEditableAction(boolean editable) {
        super(1);
        this.editable = editable;
    }

}
