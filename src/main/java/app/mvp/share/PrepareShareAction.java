package app.mvp.share;

import android.os.Bundle;

import w.t;

public final class PrepareShareAction extends w.a0.c.l implements w.a0.b.l{
    public static final PrepareShareAction INSTANCE=new PrepareShareAction();

    @Override
    public Object invoke(Object unchecked){
        SharePresenter sharePresenter=(SharePresenter)unchecked;
        w.a0.c.j.e(sharePresenter,"$receiver");
        t unit=t.a;
        // Always passes a fresh, empty Bundle, so prepareShare gets no arguments from this step.
        sharePresenter.prepareShare(new Bundle());
        return unit;
    }

    public PrepareShareAction(){
        super(1);
    }
}
