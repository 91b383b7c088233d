/*
 * Router type for the options screen, adding nothing to Presenter.
 */
package app.federation.detail2;

import app.mvp.Presenter;

public interface OptionsRouter extends Presenter {
}
