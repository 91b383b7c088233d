package app.mvp.dialogs;

import w.t;

/**
 * Stateless view step that dismisses the confirmation view; it is shared through INSTANCE.
 */
public final class DismissAction extends w.a0.c.l implements w.a0.b.l{
    public static final DismissAction INSTANCE=new DismissAction();

    @Override
    public Object invoke(Object unchecked){
        ConfirmationView confirmationView=(ConfirmationView)unchecked;
        w.a0.c.j.e(confirmationView,"$receiver");
        confirmationView.dismiss();
        return t.a;
    }

    public DismissAction(){
        super(1);
    }
}
