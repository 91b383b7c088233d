/*
 * RxJava Action whose run appends the given Poi to the presenter's pois list; running it twice
 * adds the same Poi twice.
 */
package app.route.editor;

import app.model2.Poi;
import io.reactivex.functions.Action;

public final class AddPoiRunnable implements Action {
  public final Poi poi;
  public final RecordPresenter presenter;
  public AddPoiRunnable(Poi poi, RecordPresenter presenter) {
    this.poi = poi;
    this.presenter = presenter;
  }
  @Override
  public final void run() {
    presenter.pois.add(poi);
  }
}
