/*
 * Router action that builds share data from the loaded user and passes it to sendShare. The "url"
 * value ends with the user's key, and "title" joins the first and last names with one space.
 */
package app.profile.presenter;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareInfoSender extends Lambda<Unit> implements Function1<ProfileNavigator, Unit> {
    public final ProfilePresenter presenter;

    public ShareInfoSender(ProfilePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ProfileNavigator navigator) {
        Bundle bundle = new Bundle();
        // getUser throws IllegalStateException if the user lookup has not yet succeeded, so this
        // action must run after it.
        bundle.putString("url", "https://maps.example/app/user?id=" + ProfilePresenter.getUser(this.presenter).key);
        StringBuilder building;
        String firstName = ProfilePresenter.getUser(this.presenter).firstName;
        // Null names become empty strings. For example, firstName "Ana" with a null lastName
        // yields "Ana " with a trailing space, and both null yields " ".
        if (firstName == null) firstName = "";
        building = new StringBuilder();
        building.append(firstName).append(' ');
        firstName = ProfilePresenter.getUser(this.presenter).lastName;
        if(firstName == null) firstName = "";
        building.append(firstName);

        bundle.putString("title", building.toString());
        navigator.sendShare(bundle);
        return Unit.INSTANCE;
    }

}
