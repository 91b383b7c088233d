/*
 * Function0 that looks up the drag-and-drop touchable frame inside the host layout whenever it is
 * invoked.
 */
package app.routeedit.views;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TouchableLayoutProvider extends Lambda implements Function0 {
    public final DragDropInfoLayout host;

    @Override
    public Object invoke() {
        // findViewById returns null if the host holds no view with this id.
        return host.findViewById(R.id.drag_and_drop_layout_touchable);
    }

    public TouchableLayoutProvider(DragDropInfoLayout host) {
        super(0);
        this.host = host;
    }
}
