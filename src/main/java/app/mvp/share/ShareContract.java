/*
 * Bundle-reading contract implemented by ShareScreen for the share page.
 */
package app.mvp.share;

import app.mvp.BundleConsumer;

public interface ShareContract extends BundleConsumer{
}
