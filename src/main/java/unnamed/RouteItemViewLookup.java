/*
 * Supplier that returns one of ten TextViews inside a captured RouteItemView. The opcode, from 0
 * to 9, picks the list-row field: date, difficulty, distance, homologated type, purchase, rating,
 * type, time, title and user name, in that order from 0. Each invoke runs findViewById again and
 * casts the result to TextView.
 */
package unnamed;

import android.widget.TextView;
import app.map.views.RouteItemView;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteItemViewLookup extends Lambda implements Function0 {
    /**
     * Must be a RouteItemView, or each invoke throws ClassCastException.
     */
    public final Object view;
    /**
     * Values outside 0 to 9 reach throw null.
     */
    public final int opcode;

    public RouteItemViewLookup(int n, Object object) {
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
            // Cases are listed from 9 down to 1. The order of the labels does not change which one
            // matches.
            case 9: {
                return (TextView)((RouteItemView)this.view).findViewById(R.id.view_item_routes_list_user_name);
            }
            case 8: {
                return (TextView)((RouteItemView)this.view).findViewById(R.id.view_item_routes_list_title);
            }
            case 7: {
                return (TextView)((RouteItemView)this.view).findViewById(R.id.view_item_routes_list_time);
            }
            case 6: {
                return (TextView)((RouteItemView)this.view).findViewById(R.id.view_item_routes_list_type);
            }
            case 5: {
                return (TextView)((RouteItemView)this.view).findViewById(R.id.view_item_routes_list_rating);
            }
            case 4: {
                return (TextView)((RouteItemView)this.view).findViewById(R.id.view_item_routes_list_purchase);
            }
            case 3: {
                return (TextView)((RouteItemView)this.view).findViewById(R.id.view_item_routes_list_homologated_type);
            }
            case 2: {
                return (TextView)((RouteItemView)this.view).findViewById(R.id.view_item_routes_list_distance);
            }
            case 1: {
                return (TextView)((RouteItemView)this.view).findViewById(R.id.view_item_routes_list_difficulty);
            }
            // Opcode 0 leaves the switch and looks up the date view.
            case 0: 
        }
        // findViewById gives null when no child has the id, and the TextView cast passes null
        // through.
        return (TextView)((RouteItemView)this.view).findViewById(R.id.view_item_routes_list_date);
    }
}
