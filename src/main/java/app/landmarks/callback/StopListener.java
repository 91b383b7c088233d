package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Screen;

/**
 * Screen callback for stop; receives whatever Bundle the caller supplies.
 */
public interface StopListener extends Screen {
    void stop(Bundle bundle);
}
