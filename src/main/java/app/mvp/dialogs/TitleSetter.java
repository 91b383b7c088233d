package app.mvp.dialogs;

import w.t;

/**
 * Sets the options title. It is registered only when a "title" argument exists, so title is
 * non-null.
 */
public final class TitleSetter extends w.a0.c.l implements w.a0.b.l{
    public final String title;

    @Override
    public Object invoke(Object unchecked){
        OptionsView optionsView=(OptionsView)unchecked;
        w.a0.c.j.e(optionsView,"$receiver");
        t unit=t.a;
        String string=title;
        w.a0.c.j.d(string,"it");
        optionsView.setTitle(string);
        return unit;
    }

    public TitleSetter(String title){
        super(1);
        this.title=title;
    }
}
