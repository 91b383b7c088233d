package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Screen;

/**
 * Screen callback taking a Bundle; SaveStateAction passes a new empty one.
 */
public interface SaveStateListener extends Screen {
    void saveState(Bundle bundle);
}
