/*
 * A stateless one-argument function that takes a MyRoutesPresenter and calls navigateTo with
 * NavSection.EXPLORER, returning Unit.
 */
package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExplorerTabSetup extends Lambda implements Function1 {
    /**
     * The class holds no fields, so this one shared copy can be reused wherever the function is
     * needed.
     */
    public static final ExplorerTabSetup INSTANCE = new ExplorerTabSetup();

    public ExplorerTabSetup() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        MyRoutesPresenter myRoutesPresenter = (MyRoutesPresenter) obj;
        // A null receiver throws here and a receiver of another type fails on the cast above, so
        // navigation happens only for a real presenter.
        Intrinsics.checkNotNullParameter(myRoutesPresenter, "$receiver");
        myRoutesPresenter.navigateTo(NavSection.EXPLORER);
        return Unit.INSTANCE;
    }
}
