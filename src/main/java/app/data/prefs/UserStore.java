/*
 * Declares the setters for the stored user profile, counters, token, password and lists. UserPrefs
 * implements each of them by writing one preference key per call.
 */
package app.data.prefs;

import app.insurance.dpo.PreferenceItem;
import app.insurance.dpo.RoutePhoto;

import java.util.List;

public interface UserStore {

    void setUserMail(final String mail);

    void setRoutes(final int routes);

    void setDeviceId(final String deviceId);

    void setLandmarks(final int landmarks);

    void setPinned(final int pinned);

    void setPolicies(final List<RoutePhoto> passports);

    void setAuthToken(final String authToken);

    void setFollowedBy(final int followers);

    void setLastName(final String lastname);

    /**
     * UserPrefs meets this through PreferencesBase.clear(), which removes every key in the
     * preference file.
     */
    void clear();

    void setFirstName(final String firstname);

    void setUserId(final String userId);

    void setPicture(final String uri);

    void setFollowing(final int following);

    void setFederations(final List<PreferenceItem> preferenceItems);

    void setUserPass(final String passhash);
}
