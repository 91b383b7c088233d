/*
 * Presenter type that EditProfilePresenter passes as the second type argument of BasePresenter; it
 * declares nothing beyond Presenter.
 */
package app.profile.edit;

import app.mvp.Presenter;

public interface EditProfileModel extends Presenter {}
