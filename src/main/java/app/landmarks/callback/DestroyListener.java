/*
 * Component with one method, destroy, taking a Bundle; ShowSubscriptionAction passes an empty one.
 */
package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Component;

public interface DestroyListener extends Component {
    void destroy(Bundle bundle);
}
