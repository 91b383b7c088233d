/*
 * Zero-argument function that looks up the landmark item's content ConstraintLayout by id inside
 * the holder view.
 */
package app.landmark.list.item;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentLayoutProvider extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    public final LandmarkItemView holder;

    public ContentLayoutProvider(LandmarkItemView holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public ConstraintLayout invoke() {
        // The lookup runs on every call and returns null when the holder has no view with that id.
        return (ConstraintLayout) this.holder.findViewById(com.jalbeto.android.R.id.view_item_landmarks_list_content_layout);
    }
}
