/*
 * Component with one method, configure, taking a Bundle; ConfigureAction passes an empty one.
 */
package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Component;

public interface ConfigListener extends Component {
    void configure(Bundle bundle);
}
