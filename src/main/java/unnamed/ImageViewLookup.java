/*
 * Supplier that finds one ImageView in a captured RouteItemView2, chosen by opcode: 4 user
 * picture, 3 type icon, 2 time icon, 1 route picture, 0 error-downloading view. Every invoke
 * searches the view tree again.
 */
package unnamed;

import android.widget.ImageView;
import app.map.views.RouteItemView2;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewLookup extends Lambda implements Function0 {
    /**
     * Cast to RouteItemView2 on each invoke, so any other type throws ClassCastException.
     */
    public final Object view;
    /**
     * Values 0 to 4 are handled; others reach throw null.
     */
    public final int opcode;

    public ImageViewLookup(int n, Object object) {
        super(0);
        this.opcode = n;
        this.view = object;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 4: {
                return (ImageView)((RouteItemView2)this.view).findViewById(R.id.view_item_routes_map_user_picture);
            }
            case 3: {
                return (ImageView)((RouteItemView2)this.view).findViewById(R.id.view_item_routes_map_type_icon);
            }
            case 2: {
                return (ImageView)((RouteItemView2)this.view).findViewById(R.id.view_item_routes_map_time_icon);
            }
            case 1: {
                return (ImageView)((RouteItemView2)this.view).findViewById(R.id.view_item_routes_map_route_picture);
            }
            // Opcode 0 falls through to the final lookup.
            case 0: 
        }
        return (ImageView)((RouteItemView2)this.view).findViewById(R.id.view_item_routes_map_error_downloading_route);
    }
}
