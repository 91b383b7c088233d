/*
 * View action that hands the File it was built with to the view's shareFile. ShareFileHandler
 * creates one for each File it receives.
 */
package app.media.navigation;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShareFileAction extends Lambda implements Function1 {

    public final File file;

    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
        routeDetailView.shareFile(this.file);
        return Unit.INSTANCE;
    }

    public ShareFileAction(File file) {
        super(1);
        this.file = file;
    }

}
