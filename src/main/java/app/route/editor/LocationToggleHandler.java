package app.route.editor;

import unnamed.FieldReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class LocationToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
	public final RecordPresenter presenter;

	public LocationToggleHandler(RecordPresenter recordPresenter) {
		super(1);
		this.presenter = recordPresenter;
	}

	@Override
	public final Unit invoke(Boolean enabled) {
		// The view flag is updated first, whether the new value is true or false.
		presenter.whenViewReady(new FlagSetLambda(enabled));
		Intrinsics.checkNotNullExpressionValue(enabled, "it");
		// Subscriptions start only when enabled is true. Turning it off starts nothing here, and
		// nothing here cancels earlier subscriptions.
		if (enabled) {
			RecordPresenter presenter = this.presenter;
			Single availablePoints = presenter.currentRouteUseCase.tracking.observeAvailablePoints();
			Function1<Boolean, Unit> loadingCallback = presenter.loadingCallback;
			presenter.subscribeSingle(availablePoints, new AvailablePointsHandler(presenter), new FieldReader(0, presenter), loadingCallback);
			Single followState = presenter.currentRouteUseCase.tracking.observeFollowState();
			Function1<Boolean, Unit> followLoadingCallback = presenter.loadingCallback;
			presenter.subscribeSingle(followState, new FollowStateHandler(presenter), new FieldReader(1, presenter), followLoadingCallback);
		}

		return Unit.INSTANCE;
	}
}
