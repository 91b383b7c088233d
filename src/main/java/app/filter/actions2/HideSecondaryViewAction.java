/*
 * Starts collapsing the fragment's secondary controls: it hides the import button at once and
 * slides the collapse button up, giving slideUp a ResetMapStateAction that completes the collapse.
 */
package app.filter.actions2;

import android.view.View;

import app.map.util.MapHelpersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HideSecondaryViewAction extends Lambda implements Function0 {
    public final FragmentOwnerA owner;

    @Override
    public Object invoke() {
        owner.fragment.getImportButton().setVisibility(View.GONE);
        MapHelpersKt.slideUp(owner.fragment.getCollapseButton(), new ResetMapStateAction(this));
        return Unit.INSTANCE;
    }

    public HideSecondaryViewAction(FragmentOwnerA owner) {
        super(0);
        this.owner = owner;
    }
}
