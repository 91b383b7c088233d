/*
 * Shrinks a view's layout height with animation progress, then hides it; willChangeBounds is true
 * since every frame resizes the view.
 */
package app.mapdetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class CollapseAnimation extends Animation {
    public final int $initialHeight;
    public final View $view;

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        Intrinsics.checkParameterIsNotNull(transformation, "t");
        // At exactly 1.0 the view is set GONE (8) and its height keeps the previous frame's value.
        if (f == 1.0f) {
            this.$view.setVisibility(8);
            return;
        }
        // Linear shrink: starting height 200 at progress 0.25 gives 200 - 50 = 150.
        this.$view.getLayoutParams().height = this.$initialHeight - ((int) (((float) this.$initialHeight) * f));
        this.$view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }

    public CollapseAnimation(View view, int i) {
        this.$view = view;
        this.$initialHeight = i;
    }
}
