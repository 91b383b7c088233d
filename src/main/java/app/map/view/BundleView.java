/*
 * Presenter sub-interface of five callbacks, each taking a Bundle, called by the BundleView
 * actions in this package.
 */
package app.map.view;

import android.os.Bundle;

import app.mvp.Presenter;

public interface BundleView extends Presenter {
    void applyFilter(Bundle bundle);

    void openMap(Bundle bundle);

    void restoreState(Bundle bundle);

    void setUserArgs(Bundle bundle);

    void startWith(Bundle bundle);
}
