/*
 * Grows a view's height linearly from zero toward targetHeight as the animation runs.
 */
package app.mapdetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandHeightAnimation extends Animation {

    public final View view;
    public final int targetHeight;

    public ExpandHeightAnimation(View view, int i) {
        this.view = view;
        this.targetHeight = i;
    }

    public void applyTransformation(float f, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "t");
        // Example: targetHeight 400 at f 0.5 gives 200. On the last frame, -2 (WRAP_CONTENT)
        // replaces the fixed value so the view sizes to its content.
        this.view.getLayoutParams().height = f == 1.0f ? -2 : (int) (this.targetHeight * f);
        this.view.requestLayout();
    }

    public boolean willChangeBounds() {
        return true;
    }
}
