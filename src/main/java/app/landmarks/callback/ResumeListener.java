/*
 * Component with one method, resume, which receives a Bundle from its caller.
 */
package app.landmarks.callback;

import android.os.Bundle;

import app.mvp.Component;

public interface ResumeListener extends Component {
    void resume(Bundle bundle);
}
