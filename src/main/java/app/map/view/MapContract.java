/*
 * Empty interface extending BundleConsumer; PresenterFactory returns RoutesListPresenter as this
 * type.
 */
package app.map.view;

import app.mvp.BundleConsumer;

public interface MapContract extends BundleConsumer {}
