/*
 * Zero-argument function that finds one of five ImageViews in a RouteItemView, selected by $id
 * from 0 to 4. The views are the ones whose resource ids name the route picture, private, time
 * icon, type icon and user picture.
 */
package unnamed;

import android.widget.ImageView;
import app.map.views.RouteItemView;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemImageLookup extends Lambda implements Function0 {
    public final int $id;
    public final Object this$0;

    public ItemImageLookup(int i, Object obj) {
        super(0);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // findViewById runs again on each invoke and nothing is cached. It returns null
                // when the id is absent, and the cast lets that null through.
                return (ImageView) ((RouteItemView) this.this$0).findViewById(R.id.view_item_routes_list_route_picture);
            case 1:
                return (ImageView) ((RouteItemView) this.this$0).findViewById(R.id.view_item_routes_list_private);
            case 2:
                return (ImageView) ((RouteItemView) this.this$0).findViewById(R.id.view_item_routes_list_time_icon);
            case 3:
                return (ImageView) ((RouteItemView) this.this$0).findViewById(R.id.view_item_routes_list_type_icon);
            case 4:
                return (ImageView) ((RouteItemView) this.this$0).findViewById(R.id.view_item_routes_list_user_picture);
            default:
                // Ids outside 0..4 throw a NullPointerException through throw null.
                throw null;
        }
    }
}
