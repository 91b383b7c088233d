/*
 * Forwards a selected NavSection to the host FollowingScreen by wrapping it in a new
 * NavigationBarConfig and passing that to withPresenter.
 */
package app.following;

import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationBarCallback extends Lambda<Unit> implements Function1<NavSection, Unit> {
    public final FollowingScreen host;

    public NavigationBarCallback(FollowingScreen followingScreen) {
        super(1);
        this.host = followingScreen;
    }

    @Override
    public Unit invoke(NavSection navSection) {
        // A null section fails here, before withPresenter is called, so no config object is
        // created for it.
        Intrinsics.checkNotNullParameter(navSection, "it");
        this.host.withPresenter(new NavigationBarConfig(navSection));
        return Unit.INSTANCE;
    }
}
