package account.recoverpassword;

import android.os.Bundle;

import app.di.UserHolder;
import app.mvp.BasePresenter;
import unnamed.StringFieldSetter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets a new password with the user id and token of a reset link, then opens the login screen.
 * The container fills userId and token from the link before recoverPassword is called.
 */
public final class RecoverPasswordPresenter extends BasePresenter<RecoverPasswordUi, RecoverPasswordNavigator> implements RecoverPasswordView {
    public final UserHolder recoverPasswordUseCase;
    public String userId;
    public String token;

    public RecoverPasswordPresenter(UserHolder recoverPasswordUseCase) {
        Intrinsics.checkNotNullParameter(recoverPasswordUseCase, "recoverPasswordUseCase");
        this.recoverPasswordUseCase = recoverPasswordUseCase;
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public String pageName() {
        return "RecoverPassword";
    }

    /**
     * POST user/{userId}/password/reset/{token}. A "password" error goes under the password field,
     * any other under the repeat field ("detail", e.g. an expired link).
     */
    public final void recoverPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        subscribeCompletable(recoverPasswordUseCase.userRepository.resetPassword(userId, token, password),
                () -> {
                    whenRouterReady(navigator -> {
                        navigator.openLoginScreen(new Bundle());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                error -> {
                    String passwordError = error.getErrorMessages("password");
                    if (passwordError != null) {
                        whenViewReady(new StringFieldSetter(0, passwordError));
                    } else {
                        whenViewReady(new StringFieldSetter(1, error.getErrorMessages("detail")));
                    }
                    return Unit.INSTANCE;
                },
                loading -> {
                    whenViewReady(view -> {
                        view.setLoading(loading);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
    }
}
