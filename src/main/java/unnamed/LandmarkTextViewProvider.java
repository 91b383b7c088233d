/*
 * Supplies a TextView from the LandmarkItemView held in $self: id 0 gives the type label and id 1
 * gives the title.
 */
package unnamed;

import android.widget.TextView;
import app.landmark.list.item.LandmarkItemView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LandmarkTextViewProvider extends Lambda implements Function0 {
    public final int $id;
    public final Object $self;

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                // Each invoke looks the view up again, and a missing id yields null rather than an
                // exception because the cast accepts null.
                return (TextView) ((LandmarkItemView) $self)
                        .findViewById(com.jalbeto.android.R.id.view_item_landmarks_list_type);
            case 1:
                return (TextView) ((LandmarkItemView) $self)
                        .findViewById(com.jalbeto.android.R.id.view_item_landmarks_list_title);
            // Other ids throw NullPointerException.
            default:
                throw null;
        }
    }

    public LandmarkTextViewProvider(int id, Object o) {
        super(0);
        $id = id;
        $self = o;
    }
}
