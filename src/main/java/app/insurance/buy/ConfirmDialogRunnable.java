package app.insurance.buy;

import android.app.Activity;

import androidx.appcompat.app.AlertController;

import com.jalbeto.android.R;

import k4.b.c.h;

/**
 * On run, builds and shows a dialog from the stored activity, title and message. The button label
 * comes from R.string.yes.
 */
public final class ConfirmDialogRunnable implements Runnable {
    public final Activity activity;
    public final String title;
    public final String message;

    public ConfirmDialogRunnable(Activity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void run() {
        h.a builder = new h.a(this.activity);
        String title = this.title;
        AlertController.AlertParams params = builder.a;
        params.d = title;
        params.f = this.message;
        params.g = params.mContext.getString(R.string.yes);
        AlertController.AlertParams params2 = builder.a;
        params2.h = null;
        builder.a().show();
    }
}
