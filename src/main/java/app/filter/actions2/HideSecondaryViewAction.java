package app.filter.actions2;

import android.view.View;

import app.map.util.MapHelpersKt;
import w.a0.b.a;
import w.a0.c.l;
import w.t;

public final class HideSecondaryViewAction extends l implements a {
    public final FragmentOwnerA owner;

    @Override
    public Object invoke() {
        owner.fragment.getImportButton().setVisibility(View.GONE);
        // The import button hides at once. expanded and transitioning change only when slideUp
        // invokes ResetMapStateAction.
        MapHelpersKt.slideUp(owner.fragment.getCollapseButton(), new ResetMapStateAction(this));
        return t.a;
    }

    public HideSecondaryViewAction(FragmentOwnerA owner) {
        super(0);
        this.owner = owner;
    }
}
