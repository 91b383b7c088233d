/*
 * Zero-argument function that looks up one of the two PlotViews in a PlotPairView: id 0 returns
 * the first and id 1 the second.
 */
package unnamed;

import app.review.widget.PlotPairView;
import com.jalbeto.android.R;
import com.jalbeto.android.commons.views.PlotView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlotViewLookup extends Lambda implements Function0 {
    public final int $id;
    public final Object this$0;

    public PlotViewLookup(int i, Object obj) {
        super(0);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // The lookup repeats on each invoke, and a missing view comes back as null through
                // the cast rather than as an exception.
                return (PlotView) ((PlotPairView) this.this$0).findViewById(R.id.view_plot_2_plot_view1);
            case 1:
                return (PlotView) ((PlotPairView) this.this$0).findViewById(R.id.view_plot_2_plot_view2);
            default:
                throw null;
        }
    }
}
