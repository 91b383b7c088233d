/*
 * Animates a view's height from zero up to targetHeight, using the same per-frame rule as
 * ExpandHeightAnimation.
 */
package app.mapdetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import kotlin.jvm.internal.Intrinsics;

public final class GrowHeightAnimation extends Animation {

    public final View view;
    public final int targetHeight;

    public GrowHeightAnimation(View view, int i) {
        this.view = view;
        this.targetHeight = i;
    }

    public void applyTransformation(float f, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "t");
        // Example: targetHeight 300 at f 0.25 gives 75. The final frame sets -2 (WRAP_CONTENT), so
        // the view ends at its natural height rather than a fixed one.
        this.view.getLayoutParams().height = f == 1.0f ? -2 : (int) (this.targetHeight * f);
        this.view.requestLayout();
    }

    public boolean willChangeBounds() {
        return true;
    }
}
