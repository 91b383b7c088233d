/*
 * Function1 applied to an EditProfileModel: kind 0 hands back a result saying the profile was
 * edited, and kind 1 closes the model. The shared constants PUT_RESULT and CLOSE hold the two
 * kinds.
 */
package unnamed;

import android.os.Bundle;
import app.profile.edit.EditProfileModel;
import app.mvp.Presenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileEditNotifier extends Lambda implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The cast is to EditProfileModel, so any other Presenter passed in throws
                // ClassCastException.
                Presenter editProfileModel = (EditProfileModel) obj;
                Intrinsics.checkNotNullParameter(editProfileModel, "$receiver");
                // A new Bundle is built on each call with the single boolean "profile_edited" set
                // to true, then passed to putResult.
                Bundle bundle = new Bundle();
                bundle.putBoolean("profile_edited", true);
                editProfileModel.putResult(bundle);
                return tVar;
            case 1:
                Presenter editProfileModel2 = (EditProfileModel) obj;
                Intrinsics.checkNotNullParameter(editProfileModel2, "$receiver");
                // Kind 1 sends no result Bundle; it only calls close.
                editProfileModel2.close();
                return tVar;
        }
        // A kind other than 0 or 1 reaches this line and throws a NullPointerException.
        throw null;
    }

    public ProfileEditNotifier(int kind) {
        super(1);
        this.kind = kind;
    }

    public static final ProfileEditNotifier PUT_RESULT = new ProfileEditNotifier(0);
    public static final ProfileEditNotifier CLOSE = new ProfileEditNotifier(1);
}
