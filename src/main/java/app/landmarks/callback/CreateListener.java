/*
 * Component with one method, create, taking a Bundle; SendRouteAction passes an empty one.
 */
package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Component;

public interface CreateListener extends Component {
    void create(Bundle bundle);
}
