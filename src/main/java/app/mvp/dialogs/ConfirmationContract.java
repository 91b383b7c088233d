/*
 * Bundle-reading contract implemented by ConfirmationScreen for the confirmation dialog.
 */
package app.mvp.dialogs;

import app.mvp.BundleConsumer;

public interface ConfirmationContract extends BundleConsumer{
}
