/*
 * Two shared instances, ENABLED and DISABLED, act on the route detail view. invoke switches on
 * index: 0 makes the view editable and 1 makes it read-only. readArguments picks one of them and
 * passes it to whenViewReady.
 */
package app.landmarks.view.routedetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditableStateAction extends Lambda<Unit> implements Function1<RouteDetailMvpView, Unit> {
    public static final EditableStateAction ENABLED = new EditableStateAction(0);
    public static final EditableStateAction DISABLED = new EditableStateAction(1);
    /**
     * Chooses the branch in invoke. Only 0 and 1 have branches; any other value reaches the
     * default case, which throws a NullPointerException.
     */
    public final int index;

    public EditableStateAction(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Unit invoke(RouteDetailMvpView view) {
        Unit result;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "$receiver");
                view.setEditable(true);
                result = Unit.INSTANCE;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "$receiver");
                view.setEditable(false);
                result = Unit.INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }
}
