/*
 * Marker type for the sort screen, adding nothing to BundleConsumer.
 */
package app.sortby;

import app.mvp.BundleConsumer;

public interface SortScreen extends BundleConsumer {
}
