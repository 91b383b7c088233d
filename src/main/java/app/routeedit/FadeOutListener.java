/*
 * Animation listener for a RecordScreen that acts only when the animation ends. It makes the
 * elevation and speed texts unclickable and resets their colours to colorPrimary and
 * difficulty_medium.
 */
package app.routeedit;

import android.view.animation.Animation;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class FadeOutListener implements Animation.AnimationListener {
    public final RecordScreen $screen;

    public FadeOutListener(RecordScreen recordScreen) {
        this.$screen = recordScreen;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        this.$screen.getElevationText().setClickable(false);
        this.$screen.getSpeedText().setClickable(false);
        this.$screen.getElevationText().setTextColor(ContextCompat.getColor(this.$screen.getContext(), R.color.colorPrimary));
        this.$screen.getSpeedText().setTextColor(ContextCompat.getColor(this.$screen.getContext(), R.color.difficulty_medium));
        // -1 lies outside any pager index, so no tab counts as selected until AnimationEndListener
        // calls RecordScreen.selectTab with the pager's current item.
        this.$screen.selectedTab = -1;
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
