/*
 * Bundle-reading contract implemented by MessageScreen for the message dialog.
 */
package app.mvp.dialogs;

import app.mvp.BundleConsumer;

public interface MessageContract extends BundleConsumer{
}
