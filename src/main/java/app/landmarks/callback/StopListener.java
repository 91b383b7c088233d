/*
 * Component with one method, stop, which receives a Bundle from its caller.
 */
package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Component;

public interface StopListener extends Component {
    void stop(Bundle bundle);
}
