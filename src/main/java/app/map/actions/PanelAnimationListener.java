/*
 * Listens to the routes panel animation. At the start it shows the first go-list button and
 * removes the second; at the end it shows the routes pager and its layout and re-enables clicks on
 * the go-list button and the filters list.
 */
package app.map.actions;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PanelAnimationListener implements Animation.AnimationListener {
    public final RouteMapScreen $fragment;

    public PanelAnimationListener(RouteMapScreen fragment) {
        this.$fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        RouteMapScreen fragment = this.$fragment;
        fragment.getRoutesPager().setVisibility(View.VISIBLE);
        this.$fragment.getPagerLayout().setVisibility(View.VISIBLE);
        // Clickability is restored only in onAnimationEnd. If the animation never ends, these two
        // views keep whatever state they had.
        this.$fragment.getGoListButton().setClickable(true);
        this.$fragment.getFiltersList().setClickable(true);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        RouteMapScreen fragment = this.$fragment;
        fragment.getGoListButton().setVisibility(View.VISIBLE);
        // 8 is View.GONE, so the second button leaves the layout while the first becomes visible.
        this.$fragment.getSecondGoListButton().setVisibility(8);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
