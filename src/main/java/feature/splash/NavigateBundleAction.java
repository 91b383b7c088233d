/*
 * Navigation callback that builds a Bundle for SplashNavigator.onNavigate, storing the captured
 * uri under the key "uri" when there is one.
 */
package feature.splash;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigateBundleAction extends Lambda<Unit> implements Function1<SplashNavigator, Unit> {
    public final String uri;

    public NavigateBundleAction(String str) {
        super(1);
        this.uri = str;
    }

    @Override
    public Unit invoke(SplashNavigator obj) {
        SplashNavigator splashNavigator = (SplashNavigator) obj;
        Intrinsics.checkNotNullParameter(splashNavigator, "$receiver");
        Bundle bundle = new Bundle();
        String str = this.uri;
        // A null uri leaves the Bundle empty rather than storing a null entry, so the navigator
        // sees no "uri" key.
        if (str != null) {
            bundle.putString("uri", str);
        }
        splashNavigator.onNavigate(bundle);
        return Unit.INSTANCE;
    }
}
