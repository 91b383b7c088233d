/*
 * Animation listener for the direction change in the drag-and-drop info layout. At start it makes
 * the host's touchable frame clickable. At end it retints the grid items and sets the
 * change-direction icon to the grey text colour. Repeats are ignored.
 */
package app.routeedit.views;

import android.content.res.ColorStateList;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.jalbeto.android.R;

public final class DirectionAnimationListener implements Animation.AnimationListener {
    public final DragDropInfoLayout host;

    public DirectionAnimationListener(DragDropInfoLayout host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
        // The touchable frame is reached through a static accessor on DragDropInfoLayout rather
        // than a public field.
        FrameLayout touchable = DragDropInfoLayout.touchableOf(host);
        touchable.setClickable(true);
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        DragDropInfoLayout dragDropInfoLayout = host;
        dragDropInfoLayout.tintGridItems();
        ImageView changeDirection = DragDropInfoLayout.changeDirectionOf(host);
        // The colour is resolved from the host's context, so it follows that context's resources
        // and theme.
        changeDirection.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(host.getContext(), R.color.greyText)));
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }
}
