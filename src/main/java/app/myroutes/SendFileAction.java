/*
 * When invoked, reads the path field of the captured UriPathHandler, puts it under "file" in a new
 * Bundle and passes that to showFile.
 */
package app.myroutes;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendFileAction extends Lambda<Unit> implements Function1<RouteBundleView, Unit> {
    public final UriPathHandler $file;

    @Override
    public final Unit invoke(RouteBundleView routeBundleView) {
        Intrinsics.checkNotNullParameter(routeBundleView, "$receiver");
        Bundle bundle = new Bundle();
        // The path is read at invoke time, not at construction, so the view gets the handler's
        // path as it stands then.
        bundle.putString("file", this.$file.path);
        routeBundleView.showFile(bundle);
        return Unit.INSTANCE;
    }

    public SendFileAction(UriPathHandler uriPathHandler) {
        super(1);
        this.$file = uriPathHandler;
    }
}
