package app.mvp.dialogs;

import w.a0.c.x;

public final class ConfirmationFactory implements l4.a.i.a<ConfirmationContract>{
    @Override
    public w.a.e_2<? extends ConfirmationContract> a(String route){
        return x.a(ConfirmationScreen.class);
    }
}
