/*
 * Router contract whose four methods each receive a Bundle built by a sender action in this
 * package.
 */
package app.profile.presenter;

import android.os.Bundle;

import app.mvp.Presenter;

public interface ProfileNavigator extends Presenter {
    void sendRoute(Bundle bundle);

    void sendShare(Bundle bundle);

    void sendMediaList(Bundle bundle);

    void sendEmptyResult(Bundle bundle);
}
