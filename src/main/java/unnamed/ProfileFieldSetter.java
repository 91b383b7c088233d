/*
 * Shows an error message on one field of a SignUpFormView. $id picks the key passed to
 * showFieldError (0 email, 1 password, 2 first_name, 3 last_name, 4 detail), and $it supplies the
 * message.
 */
package unnamed;

import auth.signup.SignUpFormView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileFieldSetter extends Lambda implements Function1 {
    public final int $id;
    public final Object $it;

    public ProfileFieldSetter(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$it = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        SignUpFormView signUpFormView = (SignUpFormView) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(signUpFormView, "$receiver");
                // $it is cast to String on each call, so a non-String value throws
                // ClassCastException, while null passes the cast and reaches showFieldError as a
                // null message.
                signUpFormView.showFieldError("email", (String) this.$it);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(signUpFormView, "$receiver");
                signUpFormView.showFieldError("password", (String) this.$it);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(signUpFormView, "$receiver");
                signUpFormView.showFieldError("first_name", (String) this.$it);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(signUpFormView, "$receiver");
                signUpFormView.showFieldError("last_name", (String) this.$it);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(signUpFormView, "$receiver");
                signUpFormView.showFieldError("detail", (String) this.$it);
                break;
            default:
                // Ids above 4 throw a NullPointerException through throw null.
                throw null;
        }
        return unit;
    }
}
