/*
 * Zero-argument function that centers the map on the last saved position by queuing a
 * CenterOnCoordinatesAction through whenViewReady.
 */
package app.route.editor;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoordinatesReadyAction extends Lambda<Unit> implements Function0<Unit> {
	public final RecordPresenter presenter;

	public CoordinatesReadyAction(RecordPresenter recordPresenter) {
		super(0);
		this.presenter = recordPresenter;
	}

	@Override
	public final Unit invoke() {
		// If either coordinate is missing, nothing is queued and the camera stays where it is.
		if (presenter.settingsPreferences.lastLatitude() != null && presenter.settingsPreferences.lastLongitude() != null) {
			presenter.whenViewReady(new CenterOnCoordinatesAction(this));
		}
		return Unit.INSTANCE;
	}
}
