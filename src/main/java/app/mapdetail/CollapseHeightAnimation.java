/*
 * Shrinks a view's height linearly from targetHeight to zero over the animation, then hides the
 * view on the last frame.
 */
package app.mapdetail;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import kotlin.jvm.internal.Intrinsics;

public final class CollapseHeightAnimation extends Animation {

    public final View view;
    public final int targetHeight;

    public CollapseHeightAnimation(View view, int i) {
        this.view = view;
        this.targetHeight = i;
    }

    public void applyTransformation(float f, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "t");
        // On the last frame the view is set to GONE rather than given height 0, so it drops out of
        // layout entirely.
        if (f == 1.0f) {
            this.view.setVisibility(View.GONE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // Example: targetHeight 400 at f 0.25 gives 400 - 100 = 300.
        layoutParams.height = this.targetHeight - ((int) (this.targetHeight * f));
        this.view.requestLayout();
    }

    /**
     * Returning true tells the animation framework that this animation changes the view's bounds.
     */
    public boolean willChangeBounds() {
        return true;
    }
}
