/*
 * Completes an expand on a MapDetailFragment, mirroring the collapse listener: start and repeat
 * only null-check the animation, and onAnimationEnd makes the elevation and speed texts clickable
 * again and then sets the fragment's mode.
 */
package app.mapdetail;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimationListener implements Animation.AnimationListener {
    public final MapDetailFragment $fragment;

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "arg0");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "arg0");
    }

    public ExpandAnimationListener(MapDetailFragment mapDetailFragment) {
        this.$fragment = mapDetailFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "arg0");
        // Clicks are enabled before setMode runs, so anything setMode triggers sees clickable
        // texts.
        this.$fragment.getElevationText().setClickable(true);
        this.$fragment.getSpeedText().setClickable(true);
        MapDetailFragment mapDetailFragment = this.$fragment;
        // The mode follows the pager's current page.
        mapDetailFragment.setMode(mapDetailFragment.getPlotView().getCurrentItem());
    }
}
