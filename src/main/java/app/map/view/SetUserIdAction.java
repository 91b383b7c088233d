/*
 * Function that puts a captured User's key under user_id in a new Bundle and hands it to
 * BundleView.setUserArgs.
 */
package app.map.view;

import android.os.Bundle;

import app.model2.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetUserIdAction extends Lambda<Unit> implements Function1<BundleView, Unit> {
    public final User $this_apply;

    public SetUserIdAction(User user) {
        super(1);
        this.$this_apply = user;
    }

    @Override
    public Unit invoke(BundleView bundleView) {
        run(bundleView);
        return Unit.INSTANCE;
    }

    public final void run(BundleView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle bundle = new Bundle();
        // The key is read when the action runs, so the user's current key is sent; a null user
        // throws here before setUserArgs.
        bundle.putString("user_id", this.$this_apply.key);
        receiver.setUserArgs(bundle);
    }
}
