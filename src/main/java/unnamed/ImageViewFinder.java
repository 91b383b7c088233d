/*
 * Defers an ImageView lookup inside a host view until the function is invoked. The host is stored
 * as Object and cast on each call to the view type that the chosen case expects, so caseIndex and
 * host must be paired correctly at construction. Cases group by host: 0 ShareDialogView, 1–2
 * FilterView, 3–5 FederationItemView, 6–8 PictureEditView, 9–11 RouteOptionView, 12
 * DragDropInfoLayout and 13–15 StateButton.
 */
package unnamed;

import android.widget.ImageView;
import app.client.ui.dialog.common.share.views.ShareDialogView;
import app.ui.federation2.FederationItemView;
import e.a.a.a.a.filter.FilterView;
import ui.edit.views.PictureEditView;
import ui.edit.views.RouteOptionView;
import app.routeedit.views.DragDropInfoLayout;
import com.jalbeto.android.R;
import com.jalbeto.android.record.record.views.StateButton;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewFinder extends Lambda implements Function0 {
   public final int caseIndex;
   /**
    * Must be an instance of the view class that matches caseIndex. A mismatch throws a
    * ClassCastException on invoke, not at construction.
    */
   public final Object host;

   // caseIndex selects both the host view type and the image view to look up
   @Override
   public final Object invoke() {
      // Each call runs findViewById again, and nothing is cached. If the id is not in the host's
      // hierarchy, findViewById returns null and that null is returned.
      switch (this.caseIndex) {
         case 0:
            return (ImageView)((ShareDialogView)this.host).findViewById(R.id.view_app_share_icon);
         case 1:
            return (ImageView)((FilterView)this.host).findViewById(R.id.view_filter_close);
         case 2:
            return (ImageView)((FilterView)this.host).findViewById(R.id.view_filter_icon);
         case 3:
            return (ImageView)((FederationItemView)this.host).findViewById(R.id.view_item_federation_background);
         case 4:
            return (ImageView)((FederationItemView)this.host).findViewById(R.id.view_item_federation_foreground);
         case 5:
            return (ImageView)((FederationItemView)this.host).findViewById(R.id.view_item_federation_icon);
         case 6:
            return (ImageView)((PictureEditView)this.host).findViewById(R.id.view_picture_edit_add_picture);
         case 7:
            return (ImageView)((PictureEditView)this.host).findViewById(R.id.view_picture_edit_picture);
         case 8:
            return (ImageView)((PictureEditView)this.host).findViewById(R.id.view_picture_edit_remove_picture);
         case 9:
            return (ImageView)((RouteOptionView)this.host).findViewById(R.id.view_route_option_background);
         case 10:
            return (ImageView)((RouteOptionView)this.host).findViewById(R.id.view_route_option_foreground);
         case 11:
            return (ImageView)((RouteOptionView)this.host).findViewById(R.id.view_route_option_icon);
         case 12:
            return (ImageView)((DragDropInfoLayout)this.host).findViewById(R.id.drag_and_drop_layout_change_direction);
         case 13:
            return (ImageView)((StateButton)this.host).findViewById(R.id.view_state_button_button_pause);
         case 14:
            return (ImageView)((StateButton)this.host).findViewById(R.id.view_state_button_button_stop);
         case 15:
            return (ImageView)((StateButton)this.host).findViewById(R.id.view_state_button_button_global);
         // An index outside 0 to 15 throws a NullPointerException.
         default:
            throw null;
      }
   }

   public ImageViewFinder(int caseIndex, Object host) {
      // Arity 0 because the function takes no argument; everything it needs is in the fields.
      super(0);
      this.caseIndex = caseIndex;
      this.host = host;
   }
}
