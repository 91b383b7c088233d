package app.route.editor;

import android.os.Bundle;
import w.a0.c.l;
import w.t;

public final class EmptyBundleAction extends l implements w.a0.b.l<RecordView, t> {
	public static final EmptyBundleAction instance = new EmptyBundleAction();

	public EmptyBundleAction() {
		super(1);
	}

	@Override
	public final t invoke(RecordView recordView) {
		Bundle bundle = new Bundle();

		recordView.showEditor(bundle);
		return t.a;
	}
}
