/*
 * Screen operations for the user list: the followed flag, the mode flag, the empty state and
 * showing a list of UserBase entries.
 */
package e.a.b.d.following;

import app.model2.UserBase;
import app.mvp.ComponentKey;

import java.util.List;

public interface FollowingView extends ComponentKey {
    void setFollowed(boolean followed);

    void setFollowedState(boolean followedBy);

    void showEmpty();

    void showFollowing(List<? extends UserBase> users);
}
