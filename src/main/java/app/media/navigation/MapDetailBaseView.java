package app.media.navigation;

import app.mvp.BundleConsumer;

// Empty interface

public interface MapDetailBaseView extends BundleConsumer {

}
