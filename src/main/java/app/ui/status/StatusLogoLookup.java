/*
 * Deferred lookup of the logo image inside the given status view. It searches by id again on every
 * invoke and yields null when there is no such child.
 */
package app.ui.status;

import android.widget.ImageView;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StatusLogoLookup extends Lambda implements Function0 {
    public final StatusView parent;

    public StatusLogoLookup(StatusView statusView) {
        super(0);
        this.parent = statusView;
    }

    @Override
    public Object invoke() {
        return (ImageView) this.parent.findViewById(R.id.view_status_logo);
    }
}
