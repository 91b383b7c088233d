package app.ui.status;

import android.widget.ImageView;

import com.jalbeto.android.R;

import w.a0.c.l;

public final class StatusLogoLookup extends l implements w.a0.b.a {
    public final StatusView parent;

    public StatusLogoLookup(StatusView statusView) {
        super(0);
        this.parent = statusView;
    }

    @Override
    public Object invoke() {
        // Searches the parent on every call and yields null when no such view exists.
        return (ImageView) this.parent.findViewById(R.id.view_status_logo);
    }
}
