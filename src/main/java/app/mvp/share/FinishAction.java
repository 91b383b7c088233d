package app.mvp.share;

import w.t;

/**
 * Shared, stateless step that finishes the share view after an error.
 */
public final class FinishAction extends w.a0.c.l implements w.a0.b.l{
    public static final FinishAction INSTANCE=new FinishAction();

    @Override
    public Object invoke(Object unchecked){
        ShareView shareView=(ShareView)unchecked;
        w.a0.c.j.e(shareView,"$receiver");
        t unit=t.a;
        shareView.finish();
        return unit;
    }

    public FinishAction(){
        super(1);
    }
}
