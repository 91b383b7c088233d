/*
 * Contract of three route-event calls, each receiving its details in an Android Bundle.
 */
package app.media.navigation;

import android.os.Bundle;

import app.mvp.Presenter;

public interface MapDetailEventsView extends Presenter {

    void showRouteSaved(Bundle bundle);

    void showRouteDeleted(Bundle bundle);

    void showRouteEditor(Bundle bundle);

}
