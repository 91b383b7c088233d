/*
 * Component with one method, start, which receives a Bundle from its caller.
 */
package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Component;

public interface StartListener extends Component {
    void start(Bundle bundle);
}
