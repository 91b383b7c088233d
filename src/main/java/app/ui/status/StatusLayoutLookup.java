package app.ui.status;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalbeto.android.R;

import w.a0.c.l;

public final class StatusLayoutLookup extends l implements w.a0.b.a {
    public final StatusView parent;

    public StatusLayoutLookup(StatusView statusView) {
        super(0);
        this.parent = statusView;
    }

    @Override
    public Object invoke() {
        // Searches the parent on every call and yields null if this id is absent.
        return (ConstraintLayout) this.parent.findViewById(R.id.view_status_parent_layout);
    }
}
