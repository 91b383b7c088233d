/*
 * When the bundle holds a "filter" entry, sets it as the list presenter's filters and restarts
 * route observation; otherwise does nothing.
 */
package app.routes.list

import android.os.Bundle
import app.model2.Filters
import app.map.view.RoutesListPresenter

class FilterArgsBinder(private val b: Bundle) : (RoutesListPresenter) -> Unit {
    override fun invoke(presenter: RoutesListPresenter) {
        if (b.containsKey("filter")) {
            presenter.filters = b.getSerializable("filter") as Filters
            presenter.observeRoutes()
        }
    }
}
