/*
 * Defers finding one TextView in a RouteItemView2 host until invoked, with caseIndex naming the
 * field: 0 date, 1 difficulty, 2 distance, 3 homologated type, 4 purchase, 5 rating, 6 type, 7
 * time, 8 title and 9 user name. Being declared as Function0<TextView>, it hands callers a
 * TextView with no cast.
 */
package unnamed;

import android.widget.TextView;
import app.map.views.RouteItemView2;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteTextViewFinder extends Lambda<TextView> implements Function0<TextView> {
   public final int caseIndex;
   /**
    * Must be a RouteItemView2; any other type fails the cast only when invoke runs.
    */
   public final Object host;

   // Looks up the text view of the route item selected by caseIndex
   @Override
   public final TextView invoke() {
      // Each call repeats findViewById, and nothing is cached between calls.
      switch (this.caseIndex) {
         case 0:
            return (TextView)((RouteItemView2)this.host).findViewById(R.id.view_item_routes_map_date);
         case 1:
            return (TextView)((RouteItemView2)this.host).findViewById(R.id.view_item_routes_map_difficulty);
         case 2:
            return (TextView)((RouteItemView2)this.host).findViewById(R.id.view_item_routes_map_distance);
         case 3:
            return (TextView)((RouteItemView2)this.host).findViewById(R.id.view_item_routes_map_homologated_type);
         case 4:
            return (TextView)((RouteItemView2)this.host).findViewById(R.id.view_item_routes_map_purchase);
         case 5:
            return (TextView)((RouteItemView2)this.host).findViewById(R.id.view_item_routes_map_rating);
         case 6:
            return (TextView)((RouteItemView2)this.host).findViewById(R.id.view_item_routes_map_type);
         case 7:
            return (TextView)((RouteItemView2)this.host).findViewById(R.id.view_item_routes_map_time);
         case 8:
            return (TextView)((RouteItemView2)this.host).findViewById(R.id.view_item_routes_map_title);
         case 9:
            return (TextView)((RouteItemView2)this.host).findViewById(R.id.view_item_routes_map_user_name);
         default:
            // Indexes outside 0 to 9 throw a NullPointerException.
            throw null;
      }
   }

   public RouteTextViewFinder(int caseIndex, Object host) {
      super(0);
      this.caseIndex = caseIndex;
      this.host = host;
   }
}
