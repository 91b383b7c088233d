/*
 * Presenter contract for the federation screen, adding nothing to BundleConsumer.
 */
package e.a.b.d.federation;

import app.mvp.BundleConsumer;

public interface FederationPresenter extends BundleConsumer {
}
