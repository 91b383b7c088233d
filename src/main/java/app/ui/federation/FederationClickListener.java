/*
 * A click handler for one federation row that makes the checked states act as a single choice and
 * then has the adapter redraw every row.
 */
package app.ui.federation;

import android.view.View;

import app.model2.Federation;

public final class FederationClickListener implements View.OnClickListener {

    public final FederationAdapter adapter;

    public final int position;

    public FederationClickListener(FederationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Checks the clicked federation; if it was not checked yet, all others are unchecked first
    @Override
    public final void onClick(View v) {

        Federation federation = this.adapter.federations.get(position);

        // The federation is looked up again by equality, and its index comes from indexOf rather
        // than from the stored position.
        if (adapter.federations.contains(federation)) {
            int indexOf = adapter.federations.indexOf(federation);
            // Example: the states are [true, false, false] and row 2 is clicked. Row 2 is
            // unchecked, so all three are cleared and row 2 is set, giving [false, false, true].
            // Clicking row 0 instead skips the clearing and leaves [true, false, false].
            if (!adapter.checkedStates.get(indexOf)) {
                int selection = 0;
                for (int size = adapter.federations.size(); selection < size; selection++) {
                    adapter.checkedStates.set(selection, Boolean.FALSE);
                }
            }
            adapter.checkedStates.set(indexOf, Boolean.TRUE);
            // Any row's check may have changed, so every row is rebound.
            adapter.notifyDataSetChanged();
        }
    }
}
