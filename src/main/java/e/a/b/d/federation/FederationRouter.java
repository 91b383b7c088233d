package e.a.b.d.federation;

import app.mvp.Presenter;

/**
 * Declares nothing beyond Presenter; close and putResult are reached through it.
 */
public interface FederationRouter extends Presenter {
}
