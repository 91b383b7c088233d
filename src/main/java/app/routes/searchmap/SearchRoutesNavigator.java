/*
 * Bundle-based navigation for the route search map. SearchRoutesMapPresenter calls openSearch from
 * saveState.
 */
package app.routes.searchmap;

import android.os.Bundle;

import app.mvp.Presenter;

public interface SearchRoutesNavigator extends Presenter {

    void openSearch(Bundle bundle);

    void showRoutes(Bundle bundle);

    void showRouteDetail(Bundle bundle);

}
