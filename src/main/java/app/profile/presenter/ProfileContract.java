package app.profile.presenter;

import app.mvp.BundleConsumer;

/**
 * Mold for profile view representations handler.
 */
public interface ProfileContract extends BundleConsumer {
}
