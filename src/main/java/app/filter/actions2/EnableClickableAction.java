/*
 * Finishes the expand transition that ShowSecondaryViewAction starts: it makes the menu button
 * clickable again and marks the fragment as expanded and no longer transitioning.
 */
package app.filter.actions2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EnableClickableAction extends Lambda implements Function0 {
    public final ShowSecondaryViewAction owner;

    @Override
    public Object invoke() {
        owner.owner.fragment.getMenuButton().setClickable(true);
        owner.owner.fragment.expanded = true;
        owner.owner.fragment.transitioning = false;
        return Unit.INSTANCE;
    }

    public EnableClickableAction(ShowSecondaryViewAction owner) {
        super(0);
        this.owner = owner;
    }
}
