/*
 * Reads the subtitle from the profile presenter's user preferences and treats it as the profile
 * link. If it is present, the callback queues a share action built from that link and the
 * presenter, to run once the router is ready. With no subtitle it does nothing.
 */
package app.profile;

import app.profile.myprofile.MyProfilePresenter;
import app.profile.myprofile.ShareProfileLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusTextSetter extends Lambda implements Function1 {
    public static final StatusTextSetter INSTANCE = new StatusTextSetter();

    public StatusTextSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        final MyProfilePresenter myProfilePresenter = (MyProfilePresenter) obj;
        Intrinsics.checkNotNullParameter(myProfilePresenter, "$receiver");
        String profileLink = myProfilePresenter.userPreferences.getSubtitle();
        // Without this guard, a null link would be passed into the share action.
        if (profileLink != null) {
            myProfilePresenter.whenRouterReady(new ShareProfileLambda(profileLink, myProfilePresenter));
        }
        return Unit.INSTANCE;
    }
}
