/*
 * Component with one method, saveState, taking a Bundle; SaveStateAction passes an empty one.
 */
package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Component;

public interface SaveStateListener extends Component {
    void saveState(Bundle bundle);
}
