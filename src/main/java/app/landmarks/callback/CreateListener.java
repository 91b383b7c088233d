package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Screen;

/**
 * Screen callback taking a Bundle; SendRouteAction passes a new empty one.
 */
public interface CreateListener extends Screen {
    void create(Bundle bundle);
}
