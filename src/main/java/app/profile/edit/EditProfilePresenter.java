package app.profile.edit;

import android.os.Bundle;

import app.data.prefs.RouteDetails;
import app.di.UserHolder;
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
