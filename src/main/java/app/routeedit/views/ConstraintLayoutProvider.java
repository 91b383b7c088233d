/*
 * Function0 that looks up the drag-and-drop constraint layout inside the host layout each time it
 * is invoked.
 */
package app.routeedit.views;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstraintLayoutProvider extends Lambda implements Function0 {
    public final DragDropInfoLayout host;

    @Override
    public Object invoke() {
        // findViewById returns null if the host holds no view with this id.
        return host.findViewById(R.id.drag_and_drop_layout_constraint_layout);
    }

    public ConstraintLayoutProvider(DragDropInfoLayout host) {
        super(0);
        this.host = host;
    }
}
