/*
 * Starts expanding the fragment's controls: the sync button is made visible and slid down, and
 * slideDown is given an EnableClickableAction that finishes the expansion.
 */
package app.filter.actions2;

import android.view.View;

import app.map.util.MapHelpersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowSecondaryViewAction extends Lambda implements Function0 {
    public final FragmentOwnerB owner;

    @Override
    public Object invoke() {
        owner.fragment.getSyncButton().setVisibility(View.VISIBLE);
        MapHelpersKt.slideDown(owner.fragment.getSyncButton(), new EnableClickableAction(this));
        return Unit.INSTANCE;
    }

    public ShowSecondaryViewAction(FragmentOwnerB owner) {
        super(0);
        this.owner = owner;
    }
}
