/*
 * Marker interface that adds no members to BundleConsumer, giving this screen its own component
 * type.
 */
package app.media.navigation;

import app.mvp.BundleConsumer;

public interface ScreenComponent extends BundleConsumer {
}
