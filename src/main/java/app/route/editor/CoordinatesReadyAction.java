package app.route.editor;

import w.a0.c.l;
import w.t;

public final class CoordinatesReadyAction extends l implements w.a0.b.a<t> {
	public final RecordPresenter presenter;

	public CoordinatesReadyAction(RecordPresenter recordPresenter) {
		super(0);
		this.presenter = recordPresenter;
	}

	@Override
	public final t invoke() {
		// Both coordinates must be present. If either one is null, the camera stays where it is.
		if (presenter.locationSource.getLastLatitude() != null && presenter.locationSource.getLastLongitude() != null) {
			presenter.whenViewReady(new CenterOnCoordinatesAction(this));
		}
		return t.a;
	}
}
