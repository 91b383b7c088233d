/*
 * A one-argument function that takes a MyRoutesPresenter and switches it to the tab stored in the
 * value field of the OptionSource captured at construction, then returns Unit.
 */
package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoundOptionSetter extends Lambda implements Function1 {
    /**
     * Kept for the life of the function object. Its value field is read on each call rather than
     * copied at construction, so a later change to it is seen by the next call.
     */
    public final OptionSource option;

    public BoundOptionSetter(OptionSource optionSource) {
        super(1);
        this.option = optionSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        MyRoutesPresenter myRoutesPresenter = (MyRoutesPresenter) obj;
        Intrinsics.checkNotNullParameter(myRoutesPresenter, "$receiver");
        myRoutesPresenter.selectTab(this.option.value);
        return Unit.INSTANCE;
    }
}
