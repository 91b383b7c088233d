/*
 * Animation that grows a view's layout height from 0 toward a target in step with the animation
 * progress. It requests a new layout on every frame.
 */
package app.routeedit;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeightAnimation extends Animation {
    public final View view;
    public final int targetHeight;

    public HeightAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Scales the height with the animation progress and ends on wrap_content.
        view.getLayoutParams().height = interpolatedTime == 1.0F ? ConstraintLayout.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
        // Changing the LayoutParams alone is not applied until a layout pass runs, so one is
        // requested on each frame.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
