/*
 * Defers a TextView lookup inside a host view until invoked. The host is kept as Object and cast
 * per case, so the host passed at construction must match the index: 0 ShareDialogView, 1
 * FilterView, 2–4 InsuranceSummaryView, 5–6 FederationItemView, 7 RouteOptionView and 8–9
 * DragDropInfoLayout.
 */
package unnamed;

import android.widget.TextView;
import app.client.ui.dialog.common.share.views.ShareDialogView;
import app.ui.federation2.FederationItemView;
import app.insurance.summary.InsuranceSummaryView;
import e.a.a.a.a.filter.FilterView;
import ui.edit.views.RouteOptionView;
import app.routeedit.views.DragDropInfoLayout;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextViewFinder extends Lambda implements Function0 {
   public final int caseIndex;
   /**
    * A host of the wrong type for its index is accepted at construction but throws a
    * ClassCastException on invoke.
    */
   public final Object host;

   // caseIndex selects both the host view type and the text view to look up
   @Override
   public final Object invoke() {
      // Every call repeats findViewById. An id missing from the host's hierarchy makes
      // findViewById return null, and that null is passed back.
      switch (this.caseIndex) {
         case 0:
            return (TextView)((ShareDialogView)this.host).findViewById(R.id.view_app_share_text);
         case 1:
            return (TextView)((FilterView)this.host).findViewById(R.id.view_filter_text);
         case 2:
            return (TextView)((InsuranceSummaryView)this.host).findViewById(R.id.view_insurance_summary_duration);
         case 3:
            return (TextView)((InsuranceSummaryView)this.host).findViewById(R.id.view_insurance_summary_name);
         case 4:
            return (TextView)((InsuranceSummaryView)this.host).findViewById(R.id.view_insurance_summary_price);
         case 5:
            return (TextView)((FederationItemView)this.host).findViewById(R.id.view_item_federation_acronym);
         case 6:
            return (TextView)((FederationItemView)this.host).findViewById(R.id.view_item_federation_name);
         case 7:
            return (TextView)((RouteOptionView)this.host).findViewById(R.id.view_route_option_text);
         case 8:
            return (TextView)((DragDropInfoLayout)this.host).findViewById(R.id.drag_and_drop_layout_main_type);
         case 9:
            return (TextView)((DragDropInfoLayout)this.host).findViewById(R.id.drag_and_drop_layout_main_value);
         default:
            // Indexes outside 0 to 9 throw a NullPointerException.
            throw null;
      }
   }

   public TextViewFinder(int caseIndex, Object host) {
      super(0);
      this.caseIndex = caseIndex;
      this.host = host;
   }
}
