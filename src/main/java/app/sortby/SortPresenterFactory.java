/*
 * Creates a new SortPresenter on each call to b. The injector is only null-checked because the
 * presenter takes no dependencies.
 */
package app.sortby;

import kotlin.jvm.internal.Intrinsics;

public final class SortPresenterFactory implements l4.a.h.a {

    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String instanceName) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new SortPresenter();
    }

}
