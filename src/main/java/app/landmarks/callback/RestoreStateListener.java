/*
 * Component with one method, restoreState, taking a Bundle; ShowBundleAction passes an empty one.
 */
package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Component;

public interface RestoreStateListener extends Component {
    void restoreState(Bundle bundle);
}
