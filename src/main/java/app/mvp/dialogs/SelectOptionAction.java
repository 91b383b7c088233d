package app.mvp.dialogs;

import android.os.Bundle;

import app.mvp.Presenter;

import w.t;

/**
 * Delivers the chosen index as the result under "selected_option", the same key OptionsScreen
 * reads to preselect an item.
 */
public final class SelectOptionAction extends w.a0.c.l implements w.a0.b.l{
    public final int selectedOption;

    @Override
    public Object invoke(Object unchecked){
        Presenter optionsPresenter=(OptionsPresenter)unchecked;
        w.a0.c.j.e(optionsPresenter,"$receiver");
        Bundle bundle=new Bundle();
        bundle.putInt("selected_option",selectedOption);
        optionsPresenter.putResult(bundle);
        return t.a;
    }

    public SelectOptionAction(int selectedOption){
        super(1);
        this.selectedOption=selectedOption;
    }
}
