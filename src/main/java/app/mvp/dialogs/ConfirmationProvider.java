package app.mvp.dialogs;

import l4.a.d.b;

/**
 * Returns [ConfirmationScreen]
 */
public final class ConfirmationProvider implements l4.a.h.a{
    @Override
    public Object b(l4.a.d.a injector,String route){
        w.a0.c.j.e(injector,"injector");
        return new ConfirmationScreen();
    }

    @Override
    public b a(){
        return b.BY_NEW;
    }
}
