/*
 * Reads the owner from its OwnerHolder at invoke time, then hides that owner's edit icon, clears
 * expandElevationIcon and animating, and makes its map clickable again.
 */
package app.mapdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingAction extends Lambda implements Function0<Unit> {
    public final OwnerHolder $holder;

    public HideLoadingAction(OwnerHolder ownerHolder) {
        super(0);
        this.$holder = ownerHolder;
    }

    @Override
    public final Unit invoke() {
        this.$holder.owner.getEditIcon().setVisibility(8);
        this.$holder.owner.expandElevationIcon = false;
        this.$holder.owner.getMap().setClickable(true);
        this.$holder.owner.animating = false;
        return Unit.INSTANCE;
    }
}
