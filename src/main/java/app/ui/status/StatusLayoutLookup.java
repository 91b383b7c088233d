/*
 * Deferred lookup that finds the status view's parent constraint layout by id on each invoke. It
 * yields null when the view holds no child with that id.
 */
package app.ui.status;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StatusLayoutLookup extends Lambda implements Function0 {
    public final StatusView parent;

    public StatusLayoutLookup(StatusView statusView) {
        super(0);
        this.parent = statusView;
    }

    @Override
    public Object invoke() {
        return (ConstraintLayout) this.parent.findViewById(R.id.view_status_parent_layout);
    }
}
