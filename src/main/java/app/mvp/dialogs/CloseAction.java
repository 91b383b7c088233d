package app.mvp.dialogs;

import w.t;

/**
 * Router step used when no options were passed; it closes the page.
 */
public final class CloseAction extends w.a0.c.l implements w.a0.b.l{
    public static final CloseAction INSTANCE=new CloseAction();

    @Override
    public Object invoke(Object unchecked){
        t unit=t.a;
        ((OptionsPresenter)unchecked).close();
        return unit;
    }

    public CloseAction(){
        super(1);
    }
}
