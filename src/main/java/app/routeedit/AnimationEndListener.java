/*
 * Animation listener for a RecordScreen that acts only when an animation ends. It makes the
 * elevation and speed texts clickable again and reselects the tab that matches the plot pager's
 * current page; start and repeat only check their argument.
 */
package app.routeedit;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final RecordScreen $screen;

    public AnimationEndListener(RecordScreen recordScreen) {
        this.$screen = recordScreen;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        this.$screen.getElevationText().setClickable(true);
        this.$screen.getSpeedText().setClickable(true);
        // getCurrentItem is read at end time, so the tab follows the page the pager shows now
        // rather than the one shown when the animation began.
        RecordScreen.selectTab(this.$screen, this.$screen.getPlotViewPager().getCurrentItem());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }
}
