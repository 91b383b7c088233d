package app.route.editor;

import android.os.Bundle;
import w.a0.c.l;
import w.t;

public final class ResetBundleAction extends l implements w.a0.b.l<RecordView, t> {
	public static final ResetBundleAction instance = new ResetBundleAction();


	public ResetBundleAction() {
		super(1);
	}

	@Override
	public final t invoke(RecordView recordView) {
		Bundle bundle = new Bundle();

		recordView.showSaved(bundle);
		return t.a;
	}
}
