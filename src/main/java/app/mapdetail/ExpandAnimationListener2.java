package app.mapdetail;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimationListener2 implements Animation.AnimationListener {

    public final RouteDetailScreen activity;
    public final Function0<Unit> onEnd;

    public ExpandAnimationListener2(RouteDetailScreen routeDetailScreen, Function0<Unit> onEnd) {
        this.activity = routeDetailScreen;
        this.onEnd = onEnd;
    }

    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        // onEnd runs first, then both tabs take clicks again.
        this.onEnd.invoke();
        RouteDetailScreen routeDetailScreen = this.activity;
        int defaultPage = RouteDetailScreen.defaultPage;
        routeDetailScreen.getElevationView().setClickable(true);
        this.activity.getSpeedView().setClickable(true);
        RouteDetailScreen screen = this.activity;
        // Reselects the tab for the pager's current page, since collapsing left selectedTab at -1.
        RouteDetailScreen.selectTab(screen, screen.getPlotViewPager().getCurrentItem());
    }
}
