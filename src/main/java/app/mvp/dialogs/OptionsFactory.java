package app.mvp.dialogs;

import w.a0.c.x;

public final class OptionsFactory implements l4.a.i.a<OptionsContract>{
    @Override
    public w.a.e_2<? extends OptionsContract> a(String route){
        return x.a(OptionsScreen.class);
    }
}
