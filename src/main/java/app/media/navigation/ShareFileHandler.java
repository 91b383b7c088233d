/*
 * File callback that rejects null and wraps each File in a new ShareFileAction given to the
 * presenter's whenViewReady.
 */
package app.media.navigation;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShareFileHandler extends Lambda implements Function1 {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        File file = (File) o;
        // A null File fails here, so no ShareFileAction is ever built around null.
        Intrinsics.checkNotNullParameter(file, "file");
        this.presenter.whenViewReady(new ShareFileAction(file));
        return Unit.INSTANCE;
    }

    public ShareFileHandler(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
