/*
 * Animation listener bound to a SearchRoutesMapFragment that switches which views are shown around
 * a slide animation. At start it shows the go-list view and hides its alternate. At end it shows
 * the routes pager and its layout and makes the go-list view clickable.
 */
package app.map.action;

import android.view.animation.Animation;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

public final class SlideAnimationListener implements Animation.AnimationListener {
    public final SearchRoutesMapFragment owner;

    public SlideAnimationListener(SearchRoutesMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        SearchRoutesMapFragment owner = this.owner;
        int flags = SearchRoutesMapFragment.NO_FLAGS;
        // Visibility 0 is View.VISIBLE.
        owner.getRoutesPager().setVisibility(0);
        this.owner.getPagerLayout().setVisibility(0);
        // The go-list view becomes clickable only once the animation has ended.
        this.owner.getGoListView().setClickable(true);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        SearchRoutesMapFragment owner = this.owner;
        int flags = SearchRoutesMapFragment.NO_FLAGS;
        owner.getGoListView().setVisibility(0);
        // Visibility 8 is View.GONE, so the alternate view takes no layout space during the slide.
        this.owner.getGoListAltView().setVisibility(8);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Repeats change no views; only the argument is checked.
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }
}
