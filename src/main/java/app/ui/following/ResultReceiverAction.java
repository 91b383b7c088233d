package app.ui.following;

import android.os.Bundle;

import e.a.b.d.following.FollowingPresenterImpl;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Holds a result bundle and reloads the presenter's list when the result is positive.
 */
public final class ResultReceiverAction extends l implements w.a0.b.l {
    public final Bundle bundle;

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((FollowingPresenterImpl) obj);
        return t.a;
    }

    public final void invoke(FollowingPresenterImpl followingPresenterImpl) {
        j.e(followingPresenterImpl, "$receiver");
        Bundle resultBundle = this.bundle;
        j.e(resultBundle, "bundle");
        // A missing "result" key counts as false, so nothing is reloaded.
        if (resultBundle.getBoolean("result", false)) {
            // Reloads whichever list the presenter currently shows, as chosen by followedBy.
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
