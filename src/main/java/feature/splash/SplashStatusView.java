/*
 * View contract for the splash screen's migrating, ready and subscribing states, one boolean
 * setter each.
 */
package feature.splash;

import app.mvp.ComponentKey;

public interface SplashStatusView extends ComponentKey {
    void setMigrating(boolean z);

    void setReady(boolean z);

    void setSubscribing(boolean z);
}
