package auth.login;

import w.a0.c.x;

/**
 * Maps the log-in screen to LogInPresenter, ignoring the type string passed in.
 */
public final class LogInPresenterType implements l4.a.i.a<LogInScreen> {

    @Override
    public w.a.e_2<? extends LogInScreen> a(String type) {
        return x.a(LogInPresenter.class);
    }
}
