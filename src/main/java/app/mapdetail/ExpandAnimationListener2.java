/*
 * Finishes an expand of the route-detail plot area, undoing what CollapseAnimationListener2 sets.
 * On animation end it runs the supplied callback, makes the elevation and speed labels clickable
 * again and reselects the tab matching the pager's current page. The start and repeat hooks only
 * check their argument.
 */
package app.mapdetail;

import android.view.animation.Animation;

import w.a0.b.a;
import w.a0.c.j;
import w.t;

public final class ExpandAnimationListener2 implements Animation.AnimationListener {

    public final RouteDetailScreen activity;
    public final a<t> onEnd;

    public ExpandAnimationListener2(RouteDetailScreen routeDetailScreen, a<t> onEnd) {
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
        this.onEnd.invoke();
        RouteDetailScreen routeDetailScreen = this.activity;
        int defaultPage = RouteDetailScreen.defaultPage;
        routeDetailScreen.getElevationView().setClickable(true);
        this.activity.getSpeedView().setClickable(true);
        RouteDetailScreen screen = this.activity;
        // Reselecting from getCurrentItem replaces the -1 left by a collapse with the page
        // actually shown.
        RouteDetailScreen.selectTab(screen, screen.getPlotViewPager().getCurrentItem());
    }
}
