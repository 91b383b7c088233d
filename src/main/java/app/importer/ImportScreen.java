/*
 * Marker type for the import screen, adding nothing to BundleConsumer.
 */
package app.importer;

import app.mvp.BundleConsumer;

public interface ImportScreen extends BundleConsumer {
}
