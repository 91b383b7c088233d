/*
 * Presenter type that CloseAction and SelectOptionAction receive for the options dialog.
 */
package app.mvp.dialogs;

import app.mvp.Presenter;

public interface OptionsPresenter extends Presenter{
}
