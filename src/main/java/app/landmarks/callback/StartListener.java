package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Screen;

/**
 * Screen callback for start; receives whatever Bundle the caller supplies.
 */
public interface StartListener extends Screen {
    void start(Bundle bundle);
}
