package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Screen;

/**
 * Screen callback taking a Bundle; ShowSubscriptionAction passes a new empty one.
 */
public interface DestroyListener extends Screen {
    void destroy(Bundle bundle);
}
