/*
 * Lazily supplies one of two ImageViews from the LandmarkItemView in $self, chosen by $id: id 0
 * gives the route picture and id 1 gives the type icon.
 */
package unnamed;

import android.widget.ImageView;
import app.landmark.list.item.LandmarkItemView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LandmarkIconProvider extends Lambda implements Function0 {
    public final int $id;
    public final Object $self;

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                // findViewById runs on every invoke and returns null when the id is not in the
                // view's tree; the cast lets that null through.
                return (ImageView) ((LandmarkItemView) $self)
                        .findViewById(com.jalbeto.android.R.id.view_item_landmarks_list_route_picture);
            case 1:
                return (ImageView) ((LandmarkItemView) $self)
                        .findViewById(com.jalbeto.android.R.id.view_item_landmarks_list_type_icon);
            default:
                throw null;
        }
    }

    public LandmarkIconProvider(int id, Object o) {
        super(0);
        $id = id;
        $self = o;
    }
}
