/*
 * Marker interface extending BundleConsumer with no members of its own; AddReviewPresenter
 * implements it.
 */
package app.route.chart.addreview;

import app.mvp.BundleConsumer;

public interface AddReviewComponent extends BundleConsumer {
}
