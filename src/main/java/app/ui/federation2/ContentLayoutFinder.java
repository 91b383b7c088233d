/*
 * A zero-argument Kotlin function that looks up the content ConstraintLayout inside the given user
 * list item view on each call. It returns null when the view has no child with that ID.
 */
package app.ui.federation2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContentLayoutFinder extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {

    public final UserListItemView itemView;

    public ContentLayoutFinder(UserListItemView itemView) {
        // The arity of 0 matches the no-argument invoke.
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final ConstraintLayout invoke() {
        return this.itemView.findViewById(R.id.view_item_user_list_content_layout);
    }
}
