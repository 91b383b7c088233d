/*
 * Handles a tap on one RouteOptionsAdapter row. It updates the checked flags through
 * setOptionChecked, then reports the option and its new state to itemClickListener. With
 * singleChoice false a tap always checks the row, so a row cannot be unchecked by tapping; with
 * singleChoice true the tap toggles it.
 */
package app.ui.adapter;

import android.view.View;

public final class RouteOptionsClickListener implements View.OnClickListener {
    public final RouteOptionsAdapter adapter;
    /**
     * Row position captured at bind time, used to index both options and checked.
     */
    public final int position;

    public RouteOptionsClickListener(RouteOptionsAdapter routeOptionsAdapter, int i) {
        this.adapter = routeOptionsAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        RouteOptionsAdapter routeOptionsAdapter = this.adapter;
        if (!routeOptionsAdapter.singleChoice) {
            routeOptionsAdapter.setOptionChecked(routeOptionsAdapter.options.get(this.position), true);
            RouteOptionsAdapter routeOptionsAdapter2 = this.adapter;
            routeOptionsAdapter2.itemClickListener.invoke(routeOptionsAdapter2.options.get(this.position), Boolean.TRUE);
            return;
        }
        // Example with singleChoice true and the tapped row checked: z is false, the row is
        // unchecked, and getSelectedOption then returns null. Tapping an unchecked row instead
        // checks it and clears the rest.
        boolean z = !routeOptionsAdapter.checked.get(this.position).booleanValue();
        RouteOptionsAdapter routeOptionsAdapter3 = this.adapter;
        routeOptionsAdapter3.setOptionChecked(routeOptionsAdapter3.options.get(this.position), z);
        RouteOptionsAdapter routeOptionsAdapter4 = this.adapter;
        routeOptionsAdapter4.itemClickListener.invoke(routeOptionsAdapter4.options.get(this.position), Boolean.valueOf(z));
    }
}
