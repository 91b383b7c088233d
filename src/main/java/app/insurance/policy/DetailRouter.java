/*
 * Marker contract for a detail screen's router; it declares nothing itself.
 */
package app.insurance.policy;

import app.mvp.BundleConsumer;

public interface DetailRouter extends BundleConsumer {


}
