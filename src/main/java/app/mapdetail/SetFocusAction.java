/*
 * When invoked with a route-detail presenter, opens the user profile for the id of the main image
 * on the screen held by the outer ReviewOpenAction.
 */
package app.mapdetail;

import app.media.navigation.RouteDetailPresenter;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class SetFocusAction extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public final ReviewOpenAction outer;

    public SetFocusAction(ReviewOpenAction outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public t invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    private void apply(RouteDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        // The id is read through outer at call time, so it reflects whichever image is main at
        // that moment.
        presenter.openUserProfile(this.outer.screen.mainImage.id);
    }
}
