package feature.splash;

import w.a0.c.x;

public final class SplashPresenterRegistry implements l4.a.i.a<SplashView> {
    @Override
    public w.a.e_2<? extends SplashView> a(String str) {
        return x.a(SplashPresenter.class);
    }
}
