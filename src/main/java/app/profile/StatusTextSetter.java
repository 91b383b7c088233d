package app.profile;

import app.profile.myprofile.MyProfilePresenter;
import app.profile.myprofile.ShareProfileLambda;

/**
 * Shares the profile link only when preferences hold one. With no link, nothing is routed and the
 * call just returns.
 */
public final class StatusTextSetter extends w.a0.c.l implements w.a0.b.l {
    public static final StatusTextSetter INSTANCE = new StatusTextSetter();

    public StatusTextSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        final MyProfilePresenter myProfilePresenter = (MyProfilePresenter) obj;
        w.a0.c.j.e(myProfilePresenter, "$receiver");
        String profileLink = myProfilePresenter.userPreferences.getProfileLink();
        if (profileLink != null) {
            myProfilePresenter.whenRouterReady(new ShareProfileLambda(profileLink, myProfilePresenter));
        }
        return w.t.a;
    }
}
