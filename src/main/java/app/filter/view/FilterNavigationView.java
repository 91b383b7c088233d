/*
 * Declares two calls taking a Bundle, saveState and openMediaList, on a Presenter subtype.
 */
package app.filter.view;

import android.os.Bundle;

import app.mvp.Presenter;

public interface FilterNavigationView extends Presenter {

    void saveState(Bundle savedInstanceState);

    void openMediaList(Bundle bundleState);
}
