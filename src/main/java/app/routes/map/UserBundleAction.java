package app.routes.map;

import android.os.Bundle;

import app.model2.User;

/**
 * Client callback sending the user's key under "user_id" in a new Bundle through sendUserId.
 */
public final class UserBundleAction extends w.a0.c.l implements w.a0.b.l<ClientCallbacks, w.t> {
    public final User user;

    public UserBundleAction(User user) {
        super(1);
        this.user = user;
    }

    @Override
    public w.t invoke(ClientCallbacks receiver) {
        ClientCallbacks receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        Bundle args = new Bundle();
        args.putString("user_id", this.user.key);
        receiver2.sendUserId(args);
        return w.t.a;
    }
}
