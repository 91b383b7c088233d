/*
 * Router contract for the splash screen; onNavigate receives the Bundle NavigateBundleAction
 * builds.
 */
package feature.splash;

import android.os.Bundle;

import app.mvp.Presenter;

public interface SplashNavigator extends Presenter {
    void onNavigate(Bundle bundle);
}
