/*
 * Finishes a collapse on a MapDetailFragment: the start and repeat callbacks only null-check the
 * animation, while onAnimationEnd disables clicks on the elevation and speed texts, recolors them,
 * and sets the fragment's currentMode to -1.
 */
package app.mapdetail;

import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class CollapseAnimationListener implements Animation.AnimationListener {
    public final MapDetailFragment $fragment;

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "arg0");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "arg0");
    }

    public CollapseAnimationListener(MapDetailFragment mapDetailFragment) {
        this.$fragment = mapDetailFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "arg0");
        this.$fragment.getElevationText().setClickable(false);
        this.$fragment.getSpeedText().setClickable(false);
        // Colors are resolved from the fragment's context, elevation with colorPrimary and speed
        // with difficulty_medium, so the fragment must still have a context when the animation
        // ends.
        this.$fragment.getElevationText().setTextColor(ContextCompat.getColor(this.$fragment.getContext(), R.color.colorPrimary));
        this.$fragment.getSpeedText().setTextColor(ContextCompat.getColor(this.$fragment.getContext(), R.color.difficulty_medium));
        this.$fragment.currentMode = -1;
    }
}
