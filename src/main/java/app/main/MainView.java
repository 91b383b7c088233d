/*
 * Screens the main presenter's actions open; every method takes a Bundle of extras, and showDialog
 * also takes an int.
 */
package app.main;

import android.os.Bundle;

import app.mvp.Presenter;

public interface MainView extends Presenter {

    void showHome(Bundle bundle);

    void showRoute(Bundle bundle);

    void showProfile(Bundle bundle);

    void showSettings(Bundle bundle);

    void showRecords(Bundle bundle);

    void showHistory(Bundle bundle);

    void showMap(Bundle bundle);

    void showRouteDetails(Bundle bundle);

    void showDialog(Bundle bundle, int dialog);

    void showMessage(Bundle bundle);

    /**
     * SyncAction calls this after setting "sync" to true in the bundle.
     */
    void syncRoute(Bundle bundle);
}
