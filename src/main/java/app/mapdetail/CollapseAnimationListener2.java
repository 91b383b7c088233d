/*
 * Finishes a collapse of the route-detail plot area. When the animation ends it runs the supplied
 * callback, makes the elevation and speed labels unclickable, sets their text to the primary and
 * medium-difficulty colors, and clears the selected tab. The start and repeat hooks only check
 * their argument.
 */
package app.mapdetail;

import android.view.animation.Animation;

import com.jalbeto.android.R;
import w.a0.b.a;
import w.a0.c.j;
import w.t;

public final class CollapseAnimationListener2 implements Animation.AnimationListener {

    public final RouteDetailScreen activity;
    public final a<t> onEnd;

    public CollapseAnimationListener2(RouteDetailScreen routeDetailScreen, a<t> onEnd) {
        this.activity = routeDetailScreen;
        this.onEnd = onEnd;
    }

    public void onAnimationStart(Animation animation) {
        j.e(animation, "arg0");
    }

    public void onAnimationRepeat(Animation animation) {
        j.e(animation, "arg0");
    }

    public void onAnimationEnd(Animation animation) {
        j.e(animation, "arg0");
        // The callback runs first, so the label state set below takes precedence over any it sets.
        this.onEnd.invoke();
        RouteDetailScreen routeDetailScreen = this.activity;
        int defaultPage = RouteDetailScreen.defaultPage;
        routeDetailScreen.getElevationView().setClickable(false);
        this.activity.getSpeedView().setClickable(false);
        this.activity.getElevationView().setTextColor(k4.h.c.a.b(this.activity.getContext(), R.color.colorPrimary));
        this.activity.getSpeedView().setTextColor(k4.h.c.a.b(this.activity.getContext(), R.color.difficulty_medium));
        // -1 matches no pager page, so no tab counts as selected until the expand listener calls
        // selectTab again.
        this.activity.selectedTab = -1;
    }
}
