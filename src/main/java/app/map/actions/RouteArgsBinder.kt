/*
 * Applies a serialized Filters value from the bundle's "filter" key to the map presenter and
 * reapplies filters; without that key nothing changes.
 */
package app.map.actions

import android.os.Bundle
import app.model2.Filters
import app.routes.map.RoutesMapPresenter

class RouteArgsBinder(private val b: Bundle) : (RoutesMapPresenter) -> Unit {
    override fun invoke(p: RoutesMapPresenter) {
        if (b.containsKey("filter")) {
            p.filters = b.getSerializable("filter") as Filters
            p.applyFilters()
        }
    }
}
