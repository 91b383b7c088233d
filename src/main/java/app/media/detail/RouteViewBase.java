package app.media.detail;

import app.mvp.BundleConsumer;

// Empty interface

public interface RouteViewBase extends BundleConsumer {

}
