/*
 * RxJava Action that runs after a successful delete and removes the captured poi from the
 * presenter's pois collection, reaching the presenter through the mapper that created it.
 */
package app.route.editor;

import app.model2.Poi;
import io.reactivex.functions.Action;

public final class RemoveFromQueueRunnable implements Action {
	public final PoiToObservableMapper presenter;

	public final Poi poi;


	public RemoveFromQueueRunnable(PoiToObservableMapper poiToObservableMapper, Poi poi) {
		this.presenter = poiToObservableMapper;
		this.poi = poi;
	}

	@Override
	public final void run() {
		presenter.presenter.pois.remove(poi);
	}
}
