/*
 * Function0 that looks up the drag-and-drop linear layout inside the host layout every time it is
 * invoked.
 */
package app.routeedit.views;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinearLayoutProvider extends Lambda implements Function0 {
    public final DragDropInfoLayout host;

    @Override
    public Object invoke() {
        // findViewById yields null if the host holds no view with this id.
        return host.findViewById(R.id.drag_and_drop_layout_linearLayout);
    }

    public LinearLayoutProvider(DragDropInfoLayout host) {
        super(0);
        this.host = host;
    }
}
