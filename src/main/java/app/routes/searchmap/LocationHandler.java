/*
 * On an ApiException, queues a view update through the presenter that calls setSearchHint with
 * true and the string given as the first constructor argument. Only that string and the presenter
 * are kept; the other constructor arguments are ignored.
 */
package app.routes.searchmap;

import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LocationHandler extends Lambda implements Function1 {

    public final String hint;

    public final SearchRoutesMapPresenter presenter;

    @Override
    public Object invoke(Object i) {
        // The exception is only null-checked, and its content does not change the hint.
        Intrinsics.checkNotNullParameter((ApiException) i, "it");
        presenter.whenViewReady(new Function1() {
            @Override
            public Object invoke(Object i) {
                ((SearchRoutesView) i).setSearchHint(true, hint);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    public LocationHandler(String initial, SearchRoutesMapPresenter presenter, String list, Long open, boolean enabled) {
        super(1);
        this.hint = initial;
        this.presenter = presenter;
    }
}
