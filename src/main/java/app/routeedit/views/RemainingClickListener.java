/*
 * Click listener that fires the host's change-direction callback only while the host's main stat
 * tag names the REMAINING field.
 */
package app.routeedit.views;

import android.view.View;

import app.units.StatField;

import kotlin.jvm.internal.Intrinsics;

public final class RemainingClickListener implements View.OnClickListener {
    public final DragDropInfoLayout host;

    public RemainingClickListener(DragDropInfoLayout host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // areEqual tolerates a null tag, so a null or different tag ignores the click.
        if (Intrinsics.areEqual(host.mainTypeTag, StatField.REMAINING.name())) {
            host.changeDirectionListener.invoke();
        }
    }
}
