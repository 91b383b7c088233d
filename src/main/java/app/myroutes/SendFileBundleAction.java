/*
 * Captures a file string at construction and, when invoked, passes it to showFile under the "file"
 * key of a new Bundle.
 */
package app.myroutes;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendFileBundleAction extends Lambda<Unit> implements Function1<RouteBundleView, Unit> {
    public final String $file;

    @Override
    public final Unit invoke(RouteBundleView routeBundleView) {
        Intrinsics.checkNotNullParameter(routeBundleView, "$receiver");
        Bundle bundle = new Bundle();
        // The same "file" key is used by SendFileAction and SendNamedFileAction, but here the
        // string is fixed when the action is built.
        bundle.putString("file", this.$file);
        routeBundleView.showFile(bundle);
        return Unit.INSTANCE;
    }

    public SendFileBundleAction(String str) {
        super(1);
        this.$file = str;
    }
}
