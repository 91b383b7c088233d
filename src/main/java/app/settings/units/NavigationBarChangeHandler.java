package app.settings.units;

import app.navigation.section.NavSection;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigationBarChangeHandler extends l implements w.a0.b.l {
    public final NavigationBarCallback owner;

    public NavigationBarChangeHandler(NavigationBarCallback navigationBarCallback) {
        super(1);
        this.owner = navigationBarCallback;
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        NavSection navSection = (NavSection) obj;
        j.e(navSection, "it");
        // Each section change builds a new setup bound to that section and hands it to the outer
        // owner's withPresenter.
        this.owner.outer.withPresenter(new NavigationBarSetup(navSection));
        return t.a;
    }
}
