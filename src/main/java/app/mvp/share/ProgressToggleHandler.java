package app.mvp.share;

import w.t;

public final class ProgressToggleHandler extends w.a0.c.l implements w.a0.b.l{
    public final ShareScreen screen;

    @Override
    public Object invoke(Object unchecked){
        // A null Boolean fails unboxing with NullPointerException. Each value registers its own
        // visibility step.
        boolean booleanValue=((Boolean)unchecked).booleanValue();
        t unit=t.a;
        screen.whenViewReady(new ProgressVisibilityAction(booleanValue));
        return unit;
    }

    public ProgressToggleHandler(ShareScreen shareScreen){
        super(1);
        screen=shareScreen;
    }
}
