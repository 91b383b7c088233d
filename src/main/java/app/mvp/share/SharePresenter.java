/*
 * Presenter type for the share page that adds prepareShare with a Bundle argument.
 */
package app.mvp.share;

import android.os.Bundle;

import app.mvp.Presenter;

public interface SharePresenter extends Presenter{
    void prepareShare(Bundle bundle);
}
