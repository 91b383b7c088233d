package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Screen;

/**
 * Screen callback taking a Bundle; OpenSubscriptionAction passes a new empty one.
 */
public interface PauseListener extends Screen {
    void pause(Bundle bundle);
}
