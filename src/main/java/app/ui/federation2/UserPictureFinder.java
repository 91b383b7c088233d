/*
 * A zero-argument function that searches the given user list item view for its picture ImageView
 * on each call. It returns null if that ID is not among the view's children.
 */
package app.ui.federation2;

import android.widget.ImageView;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UserPictureFinder extends Lambda<ImageView> implements Function0<ImageView> {

    public final UserListItemView itemView;

    public UserPictureFinder(UserListItemView itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final ImageView invoke() {
        return this.itemView.findViewById(R.id.view_item_user_list_user_picture);
    }
}
