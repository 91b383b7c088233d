package auth.signup;

import w.a0.c.x;

/**
 * Maps the sign-up screen to SignUpPresenter, ignoring the type string passed in.
 */
public final class SignUpPresenterType implements l4.a.i.a<SignUpScreen> {

    @Override
    public w.a.e_2<? extends SignUpScreen> a(String type) {
        return x.a(SignUpPresenter.class);
    }
}
