package app.filter.actions2;

import android.view.View;

import w.a0.b.a;
import w.a0.c.l;
import w.t;

/**
 * Passed to slideUp with the collapse button. It hides that button, makes the menu clickable
 * again, and marks the panel collapsed and no longer transitioning.
 */
public final class ResetMapStateAction extends l implements a {
    public final HideSecondaryViewAction owner;

    @Override
    public Object invoke() {
        owner.owner.fragment.getCollapseButton().setVisibility(View.GONE);
        owner.owner.fragment.getMenuButton().setClickable(true);
        owner.owner.fragment.expanded = false;
        owner.owner.fragment.transitioning = false;
        return t.a;
    }

    public ResetMapStateAction(HideSecondaryViewAction owner) {
        super(0);
        this.owner = owner;
    }
}
