/*
 * View contract driven by the presenter's whenViewReady actions. setFollowing and setFollowed
 * carry separate follow states, and showRoutes receives next-page markers as well.
 */
package app.profile.presenter;

import app.model2.RouteBase;
import app.mvp.ComponentKey;

import java.util.List;

public interface ProfileView extends ComponentKey {

    void showName(String name);

    void showAvatar(String url);

    void showEmpty();

    void showCount(int number);

    void showRoutes(List<? extends RouteBase> list);

    void setFollowing(boolean shows);

    void showError(int code);

    void hideProgress();

    void showRating(int rank);

    void setFollowed(boolean shows);
}
