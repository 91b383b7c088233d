/*
 * Declares the screens the profile code can open, each taking a Bundle of arguments;
 * MyProfilePresenter and ShareProfileLambda call these methods to open them.
 */
package app.profile.myprofile;

import android.os.Bundle;

import app.mvp.Presenter;

public interface MyProfileNavigator extends Presenter {
    void showPrivacy(Bundle bundle);
    void showAbout(Bundle bundle);
    void shareProfile(Bundle bundle);
    void showDetails(Bundle bundle);
    void showFederationDetails(Bundle bundle);
    void showPolicies(Bundle bundle);
    void showSecurity(Bundle bundle);
    void showSettings(Bundle bundle);
    void showAccount(Bundle bundle);
    void showHelp(Bundle bundle);
    void showRoutes(Bundle bundle);
}
