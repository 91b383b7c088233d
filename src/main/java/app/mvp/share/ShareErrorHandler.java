package app.mvp.share;

import app.flavor.ApiException;

import w.t;

public final class ShareErrorHandler extends w.a0.c.l implements w.a0.b.l{
    public final ShareScreen screen;

    @Override
    public Object invoke(Object unchecked){
        t unit=t.a;
        // The error is only null-checked and not shown; any error finishes the share view.
        w.a0.c.j.e((ApiException)unchecked,"it");
        screen.whenViewReady(FinishAction.INSTANCE);
        return unit;
    }

    public ShareErrorHandler(ShareScreen shareScreen){
        super(1);
        screen=shareScreen;
    }
}
