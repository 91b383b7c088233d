package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Screen;

/**
 * Screen callback for resume; receives whatever Bundle the caller supplies.
 */
public interface ResumeListener extends Screen {
    void resume(Bundle bundle);
}
