package app.route.editor;

import android.os.Bundle;
import app.landmarks.callback.CreateListener;
import w.a0.c.l;
import w.t;

public final class BundleSinkAction extends l implements w.a0.b.l<CreateListener, t> {
	public static final BundleSinkAction instance = new BundleSinkAction();

	public BundleSinkAction() {
		super(1);
	}

	@Override
	public final t invoke(CreateListener createListener) {
		Bundle bundle = new Bundle();

		createListener.create(bundle);
		return t.a;
	}
}
