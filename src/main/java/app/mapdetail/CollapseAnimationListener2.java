package app.mapdetail;

import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.jalbeto.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CollapseAnimationListener2 implements Animation.AnimationListener {

    public final RouteDetailScreen activity;
    public final Function0<Unit> onEnd;

    public CollapseAnimationListener2(RouteDetailScreen routeDetailScreen, Function0<Unit> onEnd) {
        this.activity = routeDetailScreen;
        this.onEnd = onEnd;
    }

    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    /**
     * onEnd runs before the tabs are reset, so it still sees the old selectedTab.
     */
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        this.onEnd.invoke();
        RouteDetailScreen routeDetailScreen = this.activity;
        int defaultPage = RouteDetailScreen.defaultPage;
        // Collapsed state: both tab views stop taking clicks and get fixed colours from
        // colorPrimary and difficulty_medium.
        routeDetailScreen.getElevationView().setClickable(false);
        this.activity.getSpeedView().setClickable(false);
        this.activity.getElevationView().setTextColor(ContextCompat.getColor(this.activity.getContext(), R.color.colorPrimary));
        this.activity.getSpeedView().setTextColor(ContextCompat.getColor(this.activity.getContext(), R.color.difficulty_medium));
        // selectedTab stays at -1 until expanding picks the tab again from the pager's current
        // item.
        this.activity.selectedTab = -1;
    }
}
