/*
 * Function0 that looks up a TextView inside a PathItemView held in target: kind 0 returns the
 * detail-type view and kind 1 the detail-info view.
 */
package unnamed;

import android.widget.TextView;
import app.ui.pathview.PathItemView;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailInfoLookup extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // The search runs on every call and no result is stored. findViewById yields null if the
        // id is not in the view tree.
        switch (kind) {
            case 0:
                return (TextView) ((PathItemView) target).findViewById(R.id.view_item_path_detailType);
            case 1:
                return (TextView) ((PathItemView) target).findViewById(R.id.view_item_path_detailInfo);
        }
        throw null;
    }

    public DetailInfoLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
