/*
 * Callable that decides whether a route passes a user check. A route with no key always passes. A
 * keyed route passes only when the stored preference value is non-null and equals the key of the
 * route's user.
 */
package app.di;

import app.model2.Route;
import app.model2.User;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class FlavorMatchCallable<V> implements Callable {
    public final Route request;
    public final RouteListInteractor repository;

    public FlavorMatchCallable(RouteListInteractor routeListInteractor, Route route) {
        this.repository = routeListInteractor;
        this.request = route;
    }

    @Override
    public Object call() {
        if (this.request.key != null) {
            if (this.repository.userPreferences.getSubtitle() != null) {
                String currentUserKey = this.repository.userPreferences.getSubtitle();
                User user = this.request.user;
                // A route with no user is compared as a null key against the preference value.
                if (Intrinsics.areEqual(currentUserKey, user != null ? user.key : null)) {
                    return Boolean.TRUE;
                }
            }

            // This is reached when the preference is null or the keys differ.
            return Boolean.FALSE;
        } else {
            return Boolean.valueOf(true);
        }
    }
}
