package app.filter.actions2;

import app.navigation.section.NavSection;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ForwardMapItemAction extends l implements w.a0.b.l {
    public final ValueHolderN owner;

    @Override
    public Object invoke(Object o) {
        NavSection section = (NavSection) o;
        j.e(section, "it");
        // Wraps the section in a presenter action, so navigation runs through withPresenter rather
        // than directly here.
        owner.fragment.withPresenter(new AddItemToMapAction(section));
        return t.a;
    }

    public ForwardMapItemAction(ValueHolderN owner) {
        super(1);
        this.owner = owner;
    }
}
