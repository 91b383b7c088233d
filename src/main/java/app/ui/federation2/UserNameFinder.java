/*
 * Finds the user name TextView inside the given user list item view by ID each time it is invoked.
 * The result is null when no child carries that ID.
 */
package app.ui.federation2;

import android.widget.TextView;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UserNameFinder extends Lambda<TextView> implements Function0<TextView> {

    public final UserListItemView itemView;

    public UserNameFinder(UserListItemView itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final TextView invoke() {
        return this.itemView.findViewById(R.id.view_item_user_list_user_name);
    }
}
