package app.routeedit;

import app.navigation.section.NavSection;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigationBarAction extends l implements w.a0.b.l {
    public final NavigationHolder $holder;

    public NavigationBarAction(NavigationHolder navigationHolder) {
        super(1);
        this.$holder = navigationHolder;
    }

    @Override
    public Object invoke(Object o) {
        NavSection navSection = (NavSection) o;
        j.e(navSection, "it");
        // A new MapNavigationAction is built per selection, capturing that section.
        this.$holder.screen.withPresenter(new MapNavigationAction(navSection));
        return t.a;
    }
}
