/*
 * A click handler that forwards one row's UserBase entry to its adapter's listener when that entry
 * is a User.
 */
package app.ui.federation;

import android.view.View;

import app.model2.User;
import app.model2.UserBase;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;

    public final UserBase info;

    public ItemClickListener(ItemAdapter itemAdapter, UserBase itemBaseInfo) {
        this.adapter=itemAdapter;
        this.info=itemBaseInfo;
    }

    // Only full users are passed on to the listener
    @Override
    public final void onClick(View v) {

        UserBase detInfo = info;
        if (detInfo instanceof User) {
            // The listener is read from the adapter at click time, so one set after binding still
            // applies. When it is null, the click is ignored.
            Function1<? super User, Unit> listener = adapter.listener;
            if (listener != null) {
                Unit result = listener.invoke((User)detInfo);
            }
        }
    }
}
