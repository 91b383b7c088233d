/*
 * Function0 that finds a TextView inside a StatusView held in target. Note the order: kind 0 is
 * the subtitle and kind 1 is the title.
 */
package unnamed;

import android.widget.TextView;
import app.ui.status.StatusView;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusTextLookup extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // The view is looked up on each call with no stored result; other kinds throw.
        switch (kind) {
            case 0:
                return (TextView) ((StatusView) target).findViewById(R.id.view_status_subtitle);
            case 1:
                return (TextView) ((StatusView) target).findViewById(R.id.view_status_title);
        }
        throw null;
    }

    public StatusTextLookup(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
