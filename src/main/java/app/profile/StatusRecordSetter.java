/*
 * Stateless singleton callback that sends the profile presenter to the RECORD navigation section.
 * Because it holds nothing, the one shared instance serves every caller, and a receiver of any
 * other type fails the cast before navigation.
 */
package app.profile;

import app.navigation.section.NavSection;
import app.profile.myprofile.MyProfilePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusRecordSetter extends Lambda implements Function1 {
    public static final StatusRecordSetter INSTANCE = new StatusRecordSetter();

    public StatusRecordSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MyProfilePresenter myProfilePresenter = (MyProfilePresenter) obj;
        // A null receiver fails here, so navigate is never called on null.
        Intrinsics.checkNotNullParameter(myProfilePresenter, "$receiver");
        myProfilePresenter.navigate(NavSection.RECORD);
        return Unit.INSTANCE;
    }
}
