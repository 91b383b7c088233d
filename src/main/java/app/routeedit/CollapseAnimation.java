/*
 * Animation that shrinks a view's layout height linearly from targetHeight toward zero and hides
 * the view at the end.
 */
package app.routeedit;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class CollapseAnimation extends Animation {
    public final View $v;
    public final int targetHeight;

    public CollapseAnimation(View view, int i) {
        this.$v = view;
        this.targetHeight = i;
    }

    /**
     * True because the animation changes the view's layout height, not only how it is drawn.
     */
    public boolean willChangeBounds() {
        return true;
    }

    public void applyTransformation(float f, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "t");
        // At the exact end the view goes GONE (8), and its height keeps the last computed value.
        if (f == 1.0f) {
            this.$v.setVisibility(8);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.$v.getLayoutParams();
        int targetHeight = this.targetHeight;
        // With targetHeight 200 and f 0.25, the height becomes 200 minus 50, that is 150; the int
        // cast truncates.
        layoutParams.height = targetHeight - ((int) (((float) targetHeight) * f));
        this.$v.requestLayout();
    }
}
