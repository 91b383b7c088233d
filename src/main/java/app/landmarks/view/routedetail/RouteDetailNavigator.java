/*
 * Routing calls for route detail, each fed a Bundle built by RouteDetailSaveAction or
 * MediaListSender.
 */
package app.landmarks.view.routedetail;

import android.os.Bundle;

import app.mvp.Presenter;

public interface RouteDetailNavigator extends Presenter {

    void showLandmarkDetail(Bundle bundle);

    void showMediaList(Bundle bundle);
}
