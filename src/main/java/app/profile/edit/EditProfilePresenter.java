package app.profile.edit;

import android.os.Bundle;

import app.data.prefs.RouteDetails;
import app.di.UserHolder;
import app.model2.User;
import app.mvp.BasePresenter;

public final class EditProfilePresenter extends BasePresenter<EditProfileView, EditProfileModel> implements EditProfileContract {
    public final RouteDetails userPreferences;
    public final UserHolder myProfileUseCase;

    public EditProfilePresenter(RouteDetails userPreferences, UserHolder myProfileUseCase) {
        super();
        this.userPreferences = userPreferences;
        this.myProfileUseCase = myProfileUseCase;
    }

    @Override
    public String pageName() {
        return "EditProfile";
    }

    /**
     * Sends the edited names and picture (a picked file path, the current url, or null to remove
     * it) as the stored user's profile; the helpers beside this class put the result, close on an
     * error, and toggle the progress bar.
     */
    public final void saveProfile(String firstName, String lastName, String picture) {
        User user = new User(userPreferences.getSubtitle(), firstName, lastName, picture,
                userPreferences.getDuration(), userPreferences.getFollowedBy(), userPreferences.getScore());
        subscribeCompletable(myProfileUseCase.userRepository.updateProfile(user).ignoreElement(),
                new RetryAction(this, firstName, lastName, picture), new DismissAction(this, firstName, lastName, picture),
                new LoadingStateHandler(this, firstName, lastName, picture));
    }

    @Override
    public void readArguments(Bundle bundle) {
        String firstName = userPreferences.getUrl();
        if (firstName != null) {
            // Kinds 0, 1 and 2 must match the switch in FieldUpdate.
            whenViewReady(new FieldUpdate(0, firstName));
        }

        String lastName = userPreferences.getCode();
        if (lastName != null) {
            whenViewReady(new FieldUpdate(1, lastName));
        }

        // An empty nickname is not pushed to the view
        String nickname = userPreferences.getDescription();
        if (nickname != null && !nickname.equals("")) {
            whenViewReady(new FieldUpdate(2, nickname));
        }
    }
}
