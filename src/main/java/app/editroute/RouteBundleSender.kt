/*
 * Reads presenter.routeInfo only when invoked, so later edits are included. It puts that and the
 * media list under route_info and medias_list, then passes them to putResult.
 */
package app.editroute

import android.os.Bundle
import app.model2.Media
import java.io.Serializable

class RouteBundleSender(private val presenter: RouteEditPresenter, private val medias: List<Media>) : (RouteEditSubscriptionView) -> Unit {
	override fun invoke(v: RouteEditSubscriptionView) {
		val b = Bundle()
		b.putSerializable("route_info", presenter.routeInfo)
		b.putSerializable("medias_list", medias as Serializable)
		v.putResult(b)
	}
}
