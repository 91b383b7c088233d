package app.mvp.share;

import w.t;

/**
 * View step that shows or hides progress; ProgressToggleHandler builds one for each boolean it
 * receives.
 */
public final class ProgressVisibilityAction extends w.a0.c.l implements w.a0.b.l{
    public final boolean visible;

    @Override
    public Object invoke(Object unchecked){
        ShareView shareView=(ShareView)unchecked;
        w.a0.c.j.e(shareView,"$receiver");
        t unit=t.a;
        shareView.setProgressVisible(visible);
        return unit;
    }

    public ProgressVisibilityAction(boolean visible){
        super(1);
        this.visible=visible;
    }
}
