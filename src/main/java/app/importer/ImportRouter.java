/*
 * Router for the import screen; sendResult receives the Bundle built by RouteImportedAction.
 */
package app.importer;

import android.os.Bundle;

import app.mvp.Presenter;

public interface ImportRouter extends Presenter {

    void sendResult(Bundle result);

}
