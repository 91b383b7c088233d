/*
 * Switches the routes list toolbar into search mode when an animation finishes. The search field
 * and the close icon become visible (0), while the menu and filter icons become invisible (4),
 * which hides them but keeps their space in the layout. Start and repeat events only null-check
 * the animation.
 */
package app.routes.list;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener
    implements Animation.AnimationListener
{

    public AnimationEndListener(RoutesListFragment routeslistfragment)
    {
        owner = routeslistfragment;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        RoutesListFragment fragment = owner;
        fragment.getSearchText().setVisibility(0);
        owner.getCloseSearchIcon().setVisibility(0);
        owner.getMenuIcon().setVisibility(4);
        owner.getFilterIcon().setVisibility(4);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    public final RoutesListFragment owner;
}
