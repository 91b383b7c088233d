package app.following;

import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a selected section into a NavigationBarConfig and hands it to the enclosing screen's
 * configureNavigation.
 */
public final class NavigationBarCallback extends Lambda implements Function1 {
    public final FollowingScreen host;

    public NavigationBarCallback(FollowingScreen followingScreen) {
        super(1);
        this.host = followingScreen;
    }

    @Override
    public Object invoke(Object obj) {
        NavSection navSection = (NavSection) obj;
        Intrinsics.checkNotNullParameter(navSection, "it");
        // The section is captured now and applied later, when configureNavigation runs it.
        this.host.this$0.configureNavigation(new NavigationBarConfig(navSection));
        return Unit.INSTANCE;
    }
}
