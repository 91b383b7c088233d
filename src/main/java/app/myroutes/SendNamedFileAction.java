/*
 * When invoked, reads the path of the captured UriFailureHandler, puts it under "file" in a new
 * Bundle and passes that to showFile.
 */
package app.myroutes;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendNamedFileAction extends Lambda<Unit> implements Function1<RouteBundleView, Unit> {
    public final UriFailureHandler $file;

    @Override
    public final Unit invoke(RouteBundleView routeBundleView) {
        Intrinsics.checkNotNullParameter(routeBundleView, "$receiver");
        Bundle bundle = new Bundle();
        // Read at invoke time, so the handler's path at that moment is what the view receives.
        bundle.putString("file", this.$file.path);
        routeBundleView.showFile(bundle);
        return Unit.INSTANCE;
    }

    public SendNamedFileAction(UriFailureHandler uriFailureHandler) {
        super(1);
        this.$file = uriFailureHandler;
    }
}
