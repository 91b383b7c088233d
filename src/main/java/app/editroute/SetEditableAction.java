/*
 * Holds one editable flag captured at construction and, when run against a RouteEditView, passes
 * it to setEditable. The untyped invoke casts its argument, so any other receiver type throws
 * ClassCastException.
 */
package app.editroute;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetEditableAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final boolean $editable;

    @Override
    public final Unit invoke(Object o) {
        invoke((RouteEditView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RouteEditView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setEditable($editable);
    }

    public SetEditableAction(boolean $editable) {
        super(1);
        this.$editable = $editable;
    }
}
