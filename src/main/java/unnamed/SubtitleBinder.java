/*
 * Fills one part of a RouteDetailView from the route held by a RouteDetailPresenter, read afresh
 * through requireRoute on each call. lambdaId 0 builds a display name and passes it to showError.
 * lambdaId 1 passes the route owner's picture to showSubtitle. lambdaId 2 passes the route's time
 * to showDate.
 */
package unnamed;

import app.model2.Route;
import app.model2.User;
import app.media.navigation.RouteDetailPresenter;
import app.media.navigation.RouteDetailView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleBinder extends Lambda implements Function1 {
    public final int lambdaId;
    public final Object $routeDetailPresenter;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        // Stays null unless a branch below assigns it, and null is what reaches showError in those
        // cases.
        String name = null;
        int id = this.lambdaId;
        if (id == 0) {
            RouteDetailView view = (RouteDetailView) o;
            Intrinsics.checkNotNullParameter(view, "$receiver");
            Route route = RouteDetailPresenter.requireRoute((RouteDetailPresenter) this.$routeDetailPresenter);
            String key = route.key;
            // With no key and no user, the name comes from routeDetails: getUrl() and getCode()
            // joined by a space, each null replaced with "". So url "X" with a null code gives "X
            // " with a trailing space.
            if (key == null && route.user == null) {
                StringBuilder sb = new StringBuilder();
                String firstName = route.routeDetails.getUrl();
                if (firstName == null) {
                    firstName = "";
                }
                sb.append(firstName);
                sb.append(' ');
                String lastName = route.routeDetails.getCode();
                if (lastName == null) {
                    lastName = "";
                }
                sb.append(lastName);
                name = sb.toString();
            } else {
                User user = route.user;
                // A route with a key but no user leaves name null.
                if (user != null) {
                    String firstName = user.firstName;
                    // a first name of "null null" counts as missing
                    if (firstName == null || user.lastName == null || Intrinsics.areEqual(firstName, "null null")) {
                        // With an incomplete user name, the result is "Me" only when
                        // routeDetails.getSubtitle() equals the user's key; otherwise name stays
                        // null.
                        if (Intrinsics.areEqual(route.routeDetails.getSubtitle(), user.key)) {
                            name = "Me";
                        }
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String userFirstName = user.firstName;
                        if (userFirstName == null) {
                            userFirstName = "";
                        }
                        sb.append(userFirstName);
                        sb.append(' ');
                        String userLastName = user.lastName;
                        if (userLastName == null) {
                            userLastName = "";
                        }
                        sb.append(userLastName);
                        name = sb.toString();
                    }
                }
            }
            view.showError(name);
        } else if (id != 1) {
            if (id != 2) {
                // Ids other than 0, 1 and 2 throw a NullPointerException via throw null.
                throw null;
            }
            RouteDetailView view = (RouteDetailView) o;
            Intrinsics.checkNotNullParameter(view, "$receiver");
            view.showDate(RouteDetailPresenter.requireRoute((RouteDetailPresenter) this.$routeDetailPresenter).time);
        } else {
            RouteDetailView view = (RouteDetailView) o;
            Intrinsics.checkNotNullParameter(view, "$receiver");
            User user = RouteDetailPresenter.requireRoute((RouteDetailPresenter) this.$routeDetailPresenter).user;
            // A missing user gives showSubtitle a null picture instead of throwing.
            view.showSubtitle(user != null ? user.picture : null);
        }
        return unit;
    }

    public SubtitleBinder(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.$routeDetailPresenter = obj;
    }
}
