/*
 * Maps each Poi to a Completable that deletes it from the route repository and, on success,
 * removes it from the presenter's pois through RemoveFromQueueRunnable.
 */
package app.route.editor;

import app.model2.Poi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Completable;

public final class PoiToObservableMapper implements Function<Object, Completable> {
	public final RecordPresenter presenter;

	public PoiToObservableMapper(RecordPresenter recordPresenter) {
		this.presenter = recordPresenter;
	}

	@Override
	public final Completable apply(Object value) {
		Poi poi = (Poi) value;
		Intrinsics.checkNotNullParameter(poi, "poi");
		Long id = poi.id;
		// A null id yields Completable.complete() and no removal; a failed delete also skips the
		// removal, because doOnComplete runs only on success.
		Completable completable = id != null ? presenter.currentRouteUseCase.routeRepository.deletePoi(id.longValue()).doOnComplete(new RemoveFromQueueRunnable(this, poi)) : Completable.complete();
		return completable;
	}
}
