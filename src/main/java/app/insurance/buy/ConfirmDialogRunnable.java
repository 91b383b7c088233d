/*
 * Builds an alert dialog on the given activity from the title and message captured at construction
 * and shows it when run, which lets the dialog be handed off as a Runnable. The dialog has only a
 * positive button, and that button does nothing beyond closing the dialog.
 */
package app.insurance.buy;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.jalbeto.android.R;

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
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        String title = this.title;
        builder.setTitle(title);
        builder.setMessage(this.message);
        // A null listener means tapping the button only dismisses the dialog, with no other
        // effect.
        builder.setPositiveButton(R.string.yes, null);
        builder.create().show();
    }
}
