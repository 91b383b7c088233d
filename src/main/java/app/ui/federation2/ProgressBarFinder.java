package app.ui.federation2;

import android.widget.ProgressBar;

import com.jalbeto.android.R;

import w.a0.c.l;

/**
 * Finds the progress bar in itemView on every call; null when the id is missing.
 */
public final class ProgressBarFinder extends l implements w.a0.b.a<ProgressBar> {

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
