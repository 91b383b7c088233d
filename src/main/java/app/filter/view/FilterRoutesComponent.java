/*
 * A marker interface that adds nothing to BundleConsumer; FilterViewResolver resolves it.
 */
package app.filter.view;

import app.mvp.BundleConsumer;

public interface FilterRoutesComponent extends BundleConsumer {

}
