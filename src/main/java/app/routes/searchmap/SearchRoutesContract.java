/*
 * A marker contract that adds nothing to BundleConsumer. SearchRoutesMapPresenter implements it,
 * and the provider maps it to that class.
 */
package app.routes.searchmap;

import app.mvp.BundleConsumer;

public interface SearchRoutesContract extends BundleConsumer {

}
