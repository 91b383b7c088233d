/*
 * Function1, typed to return Unit, that drives a RouteEditView with a value held in target. Kind,
 * from 0 to 4, picks the view method and how target is cast. Kinds 0, 1 and 4 treat target as a
 * String for a message, an error or a title. Kind 2 treats it as an ActivityType and kind 3 as a
 * Difficulty.
 */
package unnamed;

import app.model.ActivityType;
import app.model.Difficulty;
import app.editroute.RouteEditView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverTextSetter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    @Override
    public final Unit invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                RouteEditView routeEditView = (RouteEditView) obj;
                Intrinsics.checkNotNullParameter(routeEditView, "$receiver");
                // A target of the wrong type for its kind is only detected here, as a
                // ClassCastException on invoke, not when the instance is built.
                routeEditView.showMessage((String) target);
                return tVar;
            case 1:
                RouteEditView routeEditView2 = (RouteEditView) obj;
                Intrinsics.checkNotNullParameter(routeEditView2, "$receiver");
                routeEditView2.showError((String) target);
                return tVar;
            case 2:
                RouteEditView routeEditView3 = (RouteEditView) obj;
                Intrinsics.checkNotNullParameter(routeEditView3, "$receiver");
                // Only kinds 2 and 3 take targets that are not Strings, so a String target with
                // kind 2 fails at this cast.
                routeEditView3.showFilterOptions((ActivityType) target);
                return tVar;
            case 3:
                RouteEditView routeEditView4 = (RouteEditView) obj;
                Intrinsics.checkNotNullParameter(routeEditView4, "$receiver");
                routeEditView4.showRouteDetails((Difficulty) target);
                return tVar;
            case 4:
                RouteEditView routeEditView5 = (RouteEditView) obj;
                Intrinsics.checkNotNullParameter(routeEditView5, "$receiver");
                routeEditView5.showTitle((String) target);
                return tVar;
        }
        throw null;
    }

    public ReceiverTextSetter(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
