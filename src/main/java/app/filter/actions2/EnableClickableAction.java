package app.filter.actions2;

import w.a0.b.a;
import w.a0.c.l;
import w.t;

public final class EnableClickableAction extends l implements a {
    public final ShowSecondaryViewAction owner;

    @Override
    public Object invoke() {
        // Expand-path counterpart of ResetMapStateAction: the menu is clickable again, expanded is
        // true, transitioning is cleared.
        owner.owner.fragment.getMenuButton().setClickable(true);
        owner.owner.fragment.expanded = true;
        owner.owner.fragment.transitioning = false;
        return t.a;
    }

    public EnableClickableAction(ShowSecondaryViewAction owner) {
        super(0);
        this.owner = owner;
    }
}
