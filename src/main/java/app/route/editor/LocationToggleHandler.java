/*
 * Reacts to a boolean toggle from the presenter. It first pushes the value to the view through
 * FlagSetLambda, then, only when the value is true, starts two tracked subscriptions on the
 * presenter's tracking source: one for available points and one for follow state.
 */
package app.route.editor;

import unnamed.FieldReader;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class LocationToggleHandler extends l implements w.a0.b.l<Boolean, t> {
	public final RecordPresenter presenter;

	public LocationToggleHandler(RecordPresenter recordPresenter) {
		super(1);
		this.presenter = recordPresenter;
	}

	@Override
	public final t invoke(Boolean enabled) {
		presenter.whenViewReady(new FlagSetLambda(enabled));
		j.d(enabled, "it");
		// A false value only updates the view; nothing here stops subscriptions started by an
		// earlier true.
		if (enabled) {
			RecordPresenter presenter = this.presenter;
			o4.a.o availablePoints = presenter.currentRouteUseCase.tracking.observeAvailablePoints();
			w.a0.b.l<Boolean, t> loadingCallback = presenter.loadingCallback;
			// Each subscription gets its own handler and a FieldReader with a different index, 0
			// here and 1 for follow state, while both reuse the presenter's loadingCallback.
			presenter.subscribeTracked(availablePoints, new AvailablePointsHandler(presenter), new FieldReader(0, presenter), loadingCallback);
			o4.a.o followState = presenter.currentRouteUseCase.tracking.observeFollowState();
			w.a0.b.l<Boolean, t> followLoadingCallback = presenter.loadingCallback;
			presenter.subscribeTracked(followState, new FollowStateHandler(presenter), new FieldReader(1, presenter), followLoadingCallback);
		}

		return t.a;
	}
}
