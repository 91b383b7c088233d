/*
 * Routing type for the landmark edit screen, adding nothing to Presenter.
 */
package ui.landmark.edit;

import app.mvp.Presenter;

public interface LandmarkEditNavigator extends Presenter {
}
