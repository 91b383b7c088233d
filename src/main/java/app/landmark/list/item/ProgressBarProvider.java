/*
 * Zero-argument function that finds the landmark item's ProgressBar by id inside the holder view.
 */
package app.landmark.list.item;

import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressBarProvider extends Lambda<ProgressBar> implements Function0<ProgressBar> {
    public final LandmarkItemView holder;

    public ProgressBarProvider(LandmarkItemView holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public ProgressBar invoke() {
        // Searches again on each call; findViewById returns null if the id is absent.
        return (ProgressBar) this.holder.findViewById(com.jalbeto.android.R.id.view_item_landmarks_list_progress_bar);
    }
}
