/*
 * Resolves the user-name TextView of a UserItemView through a fresh findViewById per invoke; null
 * is returned if the item lacks that id.
 */
package app.map.views;

import android.widget.TextView;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserListUserNameLookup extends Lambda<TextView> implements Function0<TextView> {
    public final UserItemView $receiver;

    public UserListUserNameLookup(UserItemView userItemView) {
        super(0);
        this.$receiver = userItemView;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.$receiver.findViewById(R.id.view_simple_item_user_list_user_name);
    }
}
