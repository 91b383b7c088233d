/*
 * Sets the error shown for the "detail" field of a SignUpFormView through three shared callbacks.
 * INVALID_PARAM and ALREADY_REGISTERED pass fixed English messages, while NO_DETAIL passes null.
 * The static block fixes each constant's lambdaId once at class loading, and invoke picks its
 * branch from that id.
 */
package unnamed;

import auth.signup.SignUpFormView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDetailSetter extends Lambda implements Function1 {
    public static final ErrorDetailSetter INVALID_PARAM;
    public static final ErrorDetailSetter ALREADY_REGISTERED;
    public static final ErrorDetailSetter NO_DETAIL;
    public final int lambdaId;

    static {
        int i = 0;
        INVALID_PARAM = new ErrorDetailSetter(i);
        int i2 = 1;
        ALREADY_REGISTERED = new ErrorDetailSetter(i2);
        int i3 = 2;
        NO_DETAIL = new ErrorDetailSetter(i3);
    }

    public ErrorDetailSetter(int i) {
        super(1);
        this.lambdaId = i;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                if (this.lambdaId != 2) {
                    // This class only builds ids 0, 1 and 2, so this NullPointerException is
                    // reached only when another caller uses the public constructor with a
                    // different id.
                    throw null;
                }
                SignUpFormView signUpFormView = (SignUpFormView) o;
                Intrinsics.checkNotNullParameter(signUpFormView, "$receiver");
                // Uses the same field key as the other branches, but with a null message instead
                // of text.
                signUpFormView.showFieldError("detail", null);
            } else {
                SignUpFormView signUpFormView = (SignUpFormView) o;
                Intrinsics.checkNotNullParameter(signUpFormView, "$receiver");
                signUpFormView.showFieldError("detail", "Trying to register an already registered user");
            }
        } else {
            SignUpFormView signUpFormView = (SignUpFormView) o;
            Intrinsics.checkNotNullParameter(signUpFormView, "$receiver");
            signUpFormView.showFieldError("detail", "Invalid param supplied");
        }
        return unit;
    }
}
