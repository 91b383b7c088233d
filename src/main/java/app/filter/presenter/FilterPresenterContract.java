/*
 * An empty BundleConsumer subtype that FilterPresenter implements and FilterPresenterResolver
 * resolves to.
 */
package app.filter.presenter;

import app.mvp.BundleConsumer;

public interface FilterPresenterContract extends BundleConsumer {
}
