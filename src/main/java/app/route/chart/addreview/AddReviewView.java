package app.route.chart.addreview;

import app.mvp.Presenter;

/**
 * View type for the add-review screen, adding no members to Presenter.
 */
public interface AddReviewView extends Presenter {
}
