/*
 * Function0 that finds one of two TextViews in a RouteDetailView held in target: the detail-type
 * view for kind 0 and the detail-info view for kind 1.
 */
package unnamed;

import android.widget.TextView;
import app.review.widget.RouteDetailView;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailLookup extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // Nothing is cached, so each call searches the view tree again, and a missing id gives
        // null.
        switch (kind) {
            case 0:
                return (TextView) ((RouteDetailView) target).findViewById(R.id.view_item_route_detail_detailType);
            case 1:
                return (TextView) ((RouteDetailView) target).findViewById(R.id.view_item_route_detail_detailInfo);
        }
        throw null;
    }

    public RouteDetailLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
