/*
 * Shows one error message on a LogInFormView, against the field picked by $id: id 0 uses "email",
 * id 1 "password" and id 2 "detail". The message comes from $authErrorMessage, which is fixed when
 * the action is built.
 */
package unnamed;

import auth.login.LogInFormView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverFieldAction extends Lambda implements Function1 {
    public final int $id;
    /**
     * Expected to be a String. The cast runs on each invoke, so another type fails only then,
     * while null passes through to showFieldError.
     */
    public final Object $authErrorMessage;

    public ReceiverFieldAction(int id, Object o) {
        super(1);
        $id = id;
        $authErrorMessage = o;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit t;
        switch ($id) {
            case 0:
                LogInFormView logInFormView3 = (LogInFormView) p1;
                Intrinsics.checkNotNullParameter(logInFormView3, "$receiver");
                String str3 = (String) $authErrorMessage;

                logInFormView3.showFieldError("email", str3);
                t = Unit.INSTANCE;
                break;
            case 1:
                LogInFormView logInFormView2 = (LogInFormView) p1;
                Intrinsics.checkNotNullParameter(logInFormView2, "$receiver");
                String str2 = (String) $authErrorMessage;

                logInFormView2.showFieldError("password", str2);
                t = Unit.INSTANCE;
                break;
            case 2:
                LogInFormView logInFormView1 = (LogInFormView) p1;
                Intrinsics.checkNotNullParameter(logInFormView1, "$receiver");
                String str1 = (String) $authErrorMessage;

                logInFormView1.showFieldError("detail", str1);
                t = Unit.INSTANCE;
                break;

            default:
                // Any id outside 0 to 2 throws NullPointerException.
                throw null;
        }

        return t;
    }
}
