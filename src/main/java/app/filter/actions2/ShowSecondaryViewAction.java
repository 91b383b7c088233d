package app.filter.actions2;

import android.view.View;

import app.map.util.MapHelpersKt;
import w.a0.b.a;
import w.a0.c.l;
import w.t;

public final class ShowSecondaryViewAction extends l implements a {
    public final FragmentOwnerB owner;

    @Override
    public Object invoke() {
        // Made visible before slideDown starts. expanded and transitioning change only when
        // slideDown invokes EnableClickableAction.
        owner.fragment.getSyncButton().setVisibility(View.VISIBLE);
        MapHelpersKt.slideDown(owner.fragment.getSyncButton(), new EnableClickableAction(this));
        return t.a;
    }

    public ShowSecondaryViewAction(FragmentOwnerB owner) {
        super(0);
        this.owner = owner;
    }
}
