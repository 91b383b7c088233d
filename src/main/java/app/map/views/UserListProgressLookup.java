/*
 * Finds the progress bar of a UserItemView by id each time invoke runs, with no caching; a missing
 * view gives null.
 */
package app.map.views;

import android.widget.ProgressBar;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserListProgressLookup extends Lambda<ProgressBar> implements Function0<ProgressBar> {
    public final UserItemView $receiver;

    public UserListProgressLookup(UserItemView userItemView) {
        super(0);
        this.$receiver = userItemView;
    }

    @Override
    public final ProgressBar invoke() {
        return (ProgressBar) this.$receiver.findViewById(R.id.view_simple_item_user_list_progress);
    }
}
