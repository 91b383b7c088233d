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
				presenter.whenViewReady(PlayerControlAction.ACTION_START);
				presenter.whenViewReady(PlayerControlAction.ACTION_CANCEL_SET);
				break;
			case 1:
				presenter.whenViewReady(PlayerControlAction.ACTION_CANCEL);
				break;
			// Recording clears paused. On the first recording the camera moves to the last known
			// position, after ACTION_PAUSE and before the controls, and firstRun is reset so this
			// runs only once.
			case 2:
				presenter.paused = false;
				presenter.whenViewReady(PlayerControlAction.ACTION_PAUSE);
				if (presenter.firstRun) {
					new CoordinatesReadyAction(presenter).invoke();
					presenter.firstRun = false;
				}
				presenter.whenViewReady(PlayerControlAction.ACTION_PAUSE_SET);
				break;
			// Only this state sets paused; state 1 leaves it as it was.
			case 3:
				presenter.paused = true;
				presenter.whenViewReady(PlayerControlAction.ACTION_RESUME);
				break;
		}
		return Unit.INSTANCE;
	}
}
