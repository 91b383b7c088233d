/*
 * Looks up the content ConstraintLayout of a UserItemView on each invoke by findViewById; the
 * lookup is not cached, and a view without that id makes the result null.
 */
package app.map.views;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserListContentLayoutLookup extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    public final UserItemView $receiver;

    public UserListContentLayoutLookup(UserItemView userItemView) {
        super(0);
        this.$receiver = userItemView;
    }

    @Override
    public final ConstraintLayout invoke() {
        return (ConstraintLayout) this.$receiver.findViewById(R.id.view_simple_item_user_list_content_layout);
    }
}
