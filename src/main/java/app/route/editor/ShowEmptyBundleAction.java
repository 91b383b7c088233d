package app.route.editor;

import android.os.Bundle;
import app.landmarks.callback.RestoreStateListener;
import w.a0.c.l;
import w.t;

public final class ShowEmptyBundleAction extends l implements w.a0.b.l<RestoreStateListener, t> {
	public static final ShowEmptyBundleAction instance = new ShowEmptyBundleAction();

	public ShowEmptyBundleAction() {
		super(1);
	}

	@Override
	public final t invoke(RestoreStateListener restoreStateListener) {
		Bundle bundle = new Bundle();

		restoreStateListener.restoreState(bundle);
		return t.a;
	}
}
