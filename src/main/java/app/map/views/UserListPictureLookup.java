/*
 * Returns the user picture ImageView inside a UserItemView, searching by id anew on every invoke;
 * when no such view exists the result is null.
 */
package app.map.views;

import android.widget.ImageView;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserListPictureLookup extends Lambda<ImageView> implements Function0<ImageView> {
    public final UserItemView $receiver;

    public UserListPictureLookup(UserItemView userItemView) {
        super(0);
        this.$receiver = userItemView;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.$receiver.findViewById(R.id.view_simple_item_user_list_user_picture);
    }
}
