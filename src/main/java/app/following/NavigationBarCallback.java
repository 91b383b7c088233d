package app.following;

import app.navigation.section.NavSection;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Turns a selected section into a NavigationBarConfig and hands it to the enclosing screen's
 * configureNavigation.
 */
public final class NavigationBarCallback extends l implements w.a0.b.l {
    public final FollowingScreen host;

    public NavigationBarCallback(FollowingScreen followingScreen) {
        super(1);
        this.host = followingScreen;
    }

    @Override
    public Object invoke(Object obj) {
        NavSection navSection = (NavSection) obj;
        j.e(navSection, "it");
        // The section is captured now and applied later, when configureNavigation runs it.
        this.host.this$0.configureNavigation(new NavigationBarConfig(navSection));
        return t.a;
    }
}
