package app.map.view;

import android.os.Bundle;

import app.model2.User;

public final class SetUserIdAction extends w.a0.c.l implements w.a0.b.l<BundleView, w.t> {
    public final User $this_apply;

    public SetUserIdAction(User user) {
        super(1);
        this.$this_apply = user;
    }

    @Override
    public w.t invoke(BundleView bundleView) {
        run(bundleView);
        return w.t.a;
    }

    public final void run(BundleView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        Bundle bundle = new Bundle();
        // The user's key is read when run executes, not at construction. Bundle.putString also
        // accepts a null value.
        bundle.putString("user_id", this.$this_apply.key);
        receiver.setUserArgs(bundle);
    }
}
