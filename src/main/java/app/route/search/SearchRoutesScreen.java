/*
 * Adds nothing to BundleConsumer; SearchRoutesPresenter is its implementation.
 */
package app.route.search;

import app.mvp.BundleConsumer;

public interface SearchRoutesScreen extends BundleConsumer {
}
