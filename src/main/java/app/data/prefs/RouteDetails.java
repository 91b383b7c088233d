/*
 * Read contract for a route's text fields, counts, photos, segments and hidden flag; setScale is
 * its only mutator and pairs with getScale, and getSortOrder returns a User.
 */
package app.data.prefs;

import app.insurance.dpo.PreferenceItem;
import app.insurance.dpo.RoutePhoto;

import app.model2.User;

import java.util.List;

public interface RouteDetails {
    String getCode();

    String getDescription();

    String getTitle();

    String getUrl();

    int getDuration();

    int getLevel();

    int getPriority();

    int getFollowedBy();

    int getScore();

    User getSortOrder();

    List<RoutePhoto> getPhotos();

    List<PreferenceItem> getSegments();

    String getLabel();

    String getName();

    float getScale();

    String getSubtitle();

    boolean isHidden();

    void setScale(float scale);
}
