/*
 * Reads url and code from the presenter's userPreferences when invoked, and passes the built
 * Bundle to the navigator's shareProfile.
 */
package app.profile.myprofile;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigator callback that builds sharing arguments: "url" holds the profile link built from the
 * user id, and "title" holds the stored url and code.
 */
public final class ShareProfileLambda extends Lambda implements Function1 {
    public final String url;
    public final MyProfilePresenter presenter;

    public ShareProfileLambda(String url, MyProfilePresenter presenter) {
        // Passes arity one to Lambda, matching the single navigator argument that Function1
        // receives.
        super(1);
        this.url = url;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        MyProfileNavigator it = (MyProfileNavigator) o;
        // A null navigator throws here, before any arguments are built.
        Intrinsics.checkNotNullParameter(it, "$receiver");
        Bundle arguments = new Bundle();
        arguments.putString("url", "https://maps.example/app/user?id=" + url);
        StringBuilder sbTitle = new StringBuilder();
        String title = presenter.userPreferences.getUrl();
        // Nulls become empty strings, so url "X" with a null code gives the title "X " with a
        // trailing space.
        if (title == null) title = "";
        sbTitle.append(title).append(' ');
        String user = presenter.userPreferences.getCode();
        if (user == null) user = "";
        sbTitle.append(user);
        arguments.putString("title", sbTitle.toString());
        it.shareProfile(arguments);
        return Unit.INSTANCE;
    }
}
