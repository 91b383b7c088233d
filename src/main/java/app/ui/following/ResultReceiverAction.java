/*
 * Function object holding a result Bundle. Given a FollowingPresenterImpl, it reloads only when
 * the bundle's boolean "result" is true, calling loadFollowed when followedBy is set and
 * loadUnfollowed otherwise. A missing key counts as false, so nothing is reloaded.
 */
package app.ui.following;

import android.os.Bundle;

import e.a.b.d.following.FollowingPresenterImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultReceiverAction extends Lambda implements Function1 {
    public final Bundle bundle;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((FollowingPresenterImpl) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FollowingPresenterImpl followingPresenterImpl) {
        Intrinsics.checkNotNullParameter(followingPresenterImpl, "$receiver");
        Bundle resultBundle = this.bundle;
        // The bundle is null-checked only here, when the action runs, and not in the constructor.
        Intrinsics.checkNotNullParameter(resultBundle, "bundle");
        if (resultBundle.getBoolean("result", false)) {
            if (followingPresenterImpl.followedBy) {
                followingPresenterImpl.loadFollowed();
            } else {
                followingPresenterImpl.loadUnfollowed();
            }
        }
    }

    public ResultReceiverAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
