/*
 * Marker contract for the policy list presenter; it declares nothing itself.
 */
package app.insurance.policy;

import app.mvp.BundleConsumer;

public interface PoliciesPresenter extends BundleConsumer {


}
