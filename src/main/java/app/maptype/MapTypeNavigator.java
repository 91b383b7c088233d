/*
 * Router operations the map type presenter calls; each one takes a bundle of results or arguments.
 */
package app.maptype;

import android.os.Bundle;

import app.mvp.Presenter;

public interface MapTypeNavigator extends Presenter {
    void finishWithResult(Bundle bundle);

    void returnMapType(Bundle bundle);

    void showLoginRequired(Bundle bundle);
}
