/*
 * Contract of ten calls that each take a Bundle. ClearStateAction, SaveRouteStateAction and
 * OpenRouteEditorAction call showLoading, showRouteInfo and openRouteEditor with their Bundles.
 */
package app.media.navigation;

import android.os.Bundle;

import app.mvp.Presenter;

public interface MapDetailView extends Presenter {

    void showLoading(Bundle bundle);

    void showRouteInfo(Bundle bundle);

    void showRouteTitle(Bundle bundle);

    void showRouteDistance(Bundle bundle);

    void showSummary(Bundle bundle);

    void showLandmarks(Bundle bundle);

    void showRouteMap(Bundle bundle);

    void showRouteElevation(Bundle bundle);

    void openRouteEditor(Bundle bundle);

    void showRouteShare(Bundle bundle);

}
