/*
 * Completes the collapse begun by HideSecondaryViewAction: it hides the collapse button, makes the
 * menu button clickable again and marks the fragment as collapsed and not transitioning, mirroring
 * EnableClickableAction.
 */
package app.filter.actions2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetMapStateAction extends Lambda implements Function0 {
    public final HideSecondaryViewAction owner;

    @Override
    public Object invoke() {
        owner.owner.fragment.getCollapseButton().setVisibility(View.GONE);
        owner.owner.fragment.getMenuButton().setClickable(true);
        owner.owner.fragment.expanded = false;
        owner.owner.fragment.transitioning = false;
        return Unit.INSTANCE;
    }

    public ResetMapStateAction(HideSecondaryViewAction owner) {
        super(0);
        this.owner = owner;
    }
}
