/*
 * Router contract that adds one navigation call taking a Bundle of arguments.
 */
package e.a.b.d.following;

import android.os.Bundle;

import app.mvp.Presenter;

public interface FollowingRouter extends Presenter {
    void navigateToUser(Bundle bundle);
}
