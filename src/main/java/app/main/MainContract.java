/*
 * Contract that MainPresenter implements; it adds no members to BundleConsumer.
 */
package app.main;

import app.mvp.BundleConsumer;

public interface MainContract extends BundleConsumer {}
