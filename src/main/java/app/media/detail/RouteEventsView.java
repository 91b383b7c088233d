/*
 * Contract with a single refreshRoute call, built on Presenter.
 */
package app.media.detail;

import app.mvp.Presenter;

public interface RouteEventsView extends Presenter {

    void refreshRoute();

}
