/*
 * Closes the route edit screen through its subscription view.
 */
package app.editroute

object CloseAction : (RouteEditSubscriptionView) -> Unit {
    override fun invoke(v: RouteEditSubscriptionView) {
        v.close()
    }
}
