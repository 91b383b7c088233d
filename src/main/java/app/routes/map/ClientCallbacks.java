/*
 * Presenter callbacks that each take a Bundle of arguments; some actions in this package build
 * those bundles and call them.
 */
package app.routes.map;

import android.os.Bundle;

import app.mvp.Presenter;

public interface ClientCallbacks extends Presenter {
    void logEvent(Bundle bundle);

    void moveCameraTo(Bundle bundle);

    void sendUserId(Bundle bundle);

    void showDetails(Bundle bundle);

    void showRoute(Bundle bundle);

    void showSummary(Bundle bundle);
}
