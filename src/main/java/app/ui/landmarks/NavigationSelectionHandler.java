package app.ui.landmarks;

import app.navigation.section.NavSection;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Runs when a navigation section is selected and hands it to the screen's presenter as a
 * NavigationBarSetup.
 */
public final class NavigationSelectionHandler extends l implements w.a0.b.l<NavSection, t> {

    public final NavigationHost host;

    public NavigationSelectionHandler(NavigationHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public final t invoke(NavSection navigationItem) {

        j.e(navigationItem, "it");
        this.host.screen.withPresenter(new NavigationBarSetup(navigationItem));
        return t.a;
    }
}
