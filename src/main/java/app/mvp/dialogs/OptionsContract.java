/*
 * Bundle-reading contract implemented by OptionsScreen for the option-picker dialog.
 */
package app.mvp.dialogs;

import app.mvp.BundleConsumer;

public interface OptionsContract extends BundleConsumer{
}
