/*
 * Router action for the uri handling in readArguments. Branch 0 opens the filter screen with
 * user_id set to the uri's id query parameter. Branch 1 opens a bundle screen with that id as
 * routeKey. Branch 2 opens a file screen with the raw uri string under file. The target's type
 * depends on the branch: a Uri for 0 and 1, and a String for 2.
 */
package app.myroutes;

import android.net.Uri;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavigateBundleHandler extends Lambda implements Function1 {

    public final int branch;
    public final Object presenter;
    public final Object target;

    /**
     * Arguments are (branch, target, presenter); passing a String target with branch 0 or 1 fails
     * the Uri cast in invoke.
     */
    public NavigateBundleHandler(int i, Object obj, Object obj2) {
        super(1);
        branch = i;
        target = obj;
        this.presenter = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit s = Unit.INSTANCE;
        switch (branch) {
            case 0:
                RouteBundleView showItem = (RouteBundleView) obj;
                Intrinsics.checkNotNullParameter(showItem, "$receiver");
                Bundle bundle = new Bundle();
                bundle.putString("user_id", ((Uri) target).getQueryParameter("id"));
                showItem.showFilter(bundle);
                return s;
            case 1:
                RouteBundleView showItem2 = (RouteBundleView) obj;
                Intrinsics.checkNotNullParameter(showItem2, "$receiver");
                Bundle bundle2 = new Bundle();
                bundle2.putString("routeKey", ((Uri) target).getQueryParameter("id"));
                showItem2.showBundle(bundle2);
                return s;
            case 2:
                RouteBundleView showItem3 = (RouteBundleView) obj;
                Intrinsics.checkNotNullParameter(showItem3, "$receiver");
                Bundle bundle3 = new Bundle();
                bundle3.putString("file", (String) target);
                showItem3.showFile(bundle3);
                return s;
            default:
                throw null;
        }
    }
}
