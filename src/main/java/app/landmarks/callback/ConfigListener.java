package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Screen;

/**
 * Screen callback taking a Bundle; ConfigureAction passes a new empty one.
 */
public interface ConfigListener extends Screen {
    void configure(Bundle bundle);
}
