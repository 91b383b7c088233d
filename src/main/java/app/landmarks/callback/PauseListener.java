/*
 * Component with one method, pause, taking a Bundle; OpenSubscriptionAction passes an empty one.
 */
package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Component;

public interface PauseListener extends Component {
    void pause(Bundle bundle);
}
