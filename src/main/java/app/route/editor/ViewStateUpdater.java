package app.route.editor;

import app.model.RecorderState;
import unnamed.PlayerControlAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Maps each RecorderState to view updates and keeps the presenter's paused flag in step; ordinals
 * other than 0 to 3 change nothing.
 */
public final class ViewStateUpdater extends Lambda<Unit> implements Function2<MapView, RecorderState, Unit> {
	public final RecordPresenter presenter;

	public ViewStateUpdater(RecordPresenter recordPresenter) {
		super(2);
		this.presenter = recordPresenter;
	}

	@Override
	public final Unit invoke(MapView mapView, RecorderState recorderState) {
		RecordPresenter presenter = this.presenter;
		// branches follow the declaration order of RecorderState
		switch (recorderState.ordinal()) {
			case 0:
				presenter.paused = false;
				presenter.whenViewReady(PlayerControlAction.SHOW_IDLE);
				presenter.whenViewReady(PlayerControlAction.SHOW_IDLE_CONTROLS);
				break;
			case 1:
				presenter.whenViewReady(PlayerControlAction.SHOW_STARTING);
				break;
			// Recording clears paused. A pending view action runs after SHOW_RECORDING and before
			// the controls, and the flag is reset so it runs only once.
			case 2:
				presenter.paused = false;
				presenter.whenViewReady(PlayerControlAction.SHOW_RECORDING);
				if (presenter.viewActionPending) {
					presenter.whenViewReady(new PendingViewAction(presenter));
					presenter.viewActionPending = false;
				}
				presenter.whenViewReady(PlayerControlAction.SHOW_RECORDING_CONTROLS);
				break;
			// Only this state sets paused; state 1 leaves it as it was.
			case 3:
				presenter.paused = true;
				presenter.whenViewReady(PlayerControlAction.SHOW_PAUSED);
				break;
		}
		return Unit.INSTANCE;
	}
}
