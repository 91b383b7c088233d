package app.mvp.dialogs;

import android.os.Bundle;

import java.util.List;

import w.t;

public final class OptionsListSetter extends w.a0.c.l implements w.a0.b.l{
    public final List options;
    public final Bundle bundle;

    @Override
    public Object invoke(Object unchecked){
        OptionsView optionsView=(OptionsView)unchecked;
        w.a0.c.j.e(optionsView,"$receiver");
        t unit=t.a;
        // A missing "selected_option" yields 0. The bundle is read when the step runs, not when
        // the step is built.
        optionsView.showOptions(options,bundle.getInt("selected_option"));
        return unit;
    }

    public OptionsListSetter(List options,OptionsScreen optionsScreen,Bundle bundle){
        super(1);
        this.options=options;
        this.bundle=bundle;
    }
}
