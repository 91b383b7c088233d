package app.data.prefs;

import app.data.prefs.route.PreferenceItem;
import app.data.prefs.route.RoutePhoto;

import app.model2.User;

import java.util.List;

/**
 * Read-only route data for display. scale is the only value with a setter.
 */
public interface RouteDetails {
    String getCode();

    String getDescription();

    String getTitle();

    String getUrl();

    int getDuration();

    int getLevel();

    int getPriority();

    int getRank();

    int getScore();

    User getUser();

    List<RoutePhoto> getPhotos();

    List<PreferenceItem> getSegments();

    String getLabel();

    String getName();

    float getScale();

    String getSubtitle();

    boolean isHidden();

    void setScale(float scale);
}
