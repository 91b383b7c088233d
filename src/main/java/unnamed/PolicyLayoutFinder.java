/*
 * Defers looking up one ConstraintLayout in a PolicyDetailView until invoked: index 0 returns the
 * content layout and index 1 the emergency number layout. Each call repeats findViewById, and host
 * must be a PolicyDetailView or the cast fails.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.policy.detail.PolicyDetailView;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PolicyLayoutFinder extends Lambda implements Function0 {
   public final int caseIndex;
   public final Object host;

   @Override
   public final Object invoke() {
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Other indexes throw a NullPointerException.
            throw null;
         } else {
            return (ConstraintLayout)((PolicyDetailView)this.host).findViewById(R.id.view_policy_detail_emergency_number);
         }
      } else {
         return (ConstraintLayout)((PolicyDetailView)this.host).findViewById(R.id.view_policy_detail_content_layout);
      }
   }

   public PolicyLayoutFinder(int caseIndex, Object host) {
      super(0);
      this.caseIndex = caseIndex;
      this.host = host;
   }
}
