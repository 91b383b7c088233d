/*
 * Stateless singleton callback that tells the profile presenter to show its federation content. A
 * receiver of another type fails the cast, and a null receiver fails the check, before anything is
 * shown.
 */
package app.profile;

import app.profile.myprofile.MyProfilePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusRefresher extends Lambda implements Function1 {
    public static final StatusRefresher INSTANCE = new StatusRefresher();

    public StatusRefresher() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MyProfilePresenter myProfilePresenter = (MyProfilePresenter) obj;
        Intrinsics.checkNotNullParameter(myProfilePresenter, "$receiver");
        myProfilePresenter.showFederation();
        return Unit.INSTANCE;
    }
}
