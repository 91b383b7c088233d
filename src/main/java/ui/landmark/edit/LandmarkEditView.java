/*
 * Marker type for the landmark edit presenter, adding nothing to BundleConsumer.
 */
package ui.landmark.edit;

import app.mvp.BundleConsumer;

public interface LandmarkEditView extends BundleConsumer {
}
