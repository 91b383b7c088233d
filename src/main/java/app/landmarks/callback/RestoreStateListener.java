package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Screen;

/**
 * Screen callback taking a Bundle; ShowBundleAction passes a new empty one.
 */
public interface RestoreStateListener extends Screen {
    void restoreState(Bundle bundle);
}
