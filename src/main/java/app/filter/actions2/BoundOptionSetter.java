package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Selects the bound OptionSource's value as the presenter's tab. The value is read each time this
 * runs, not at construction.
 */
public final class BoundOptionSetter extends l implements w.a0.b.l {
    public final OptionSource option;

    public BoundOptionSetter(OptionSource optionSource) {
        super(1);
        this.option = optionSource;
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        MyRoutesPresenter myRoutesPresenter = (MyRoutesPresenter) obj;
        j.e(myRoutesPresenter, "$receiver");
        myRoutesPresenter.selectTab(this.option.value);
        return t.a;
    }
}
