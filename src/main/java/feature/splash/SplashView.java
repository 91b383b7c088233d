/*
 * Type SplashPresenter implements and SplashPresenterRegistry resolves to; it adds nothing beyond
 * BundleConsumer.
 */
package feature.splash;

import app.mvp.BundleConsumer;

public interface SplashView extends BundleConsumer {
}
