/*
 * A zero-argument function that finds the ProgressBar inside the given user list item view by its
 * ID on every invoke. It returns null if the view has no such child.
 */
package app.ui.federation2;

import android.widget.ProgressBar;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProgressBarFinder extends Lambda<ProgressBar> implements Function0<ProgressBar> {

    public final UserListItemView itemView;

    public ProgressBarFinder(UserListItemView itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final ProgressBar invoke() {
        return this.itemView.findViewById(R.id.view_item_user_list_progress);
    }
}
