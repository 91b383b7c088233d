package feature.splash;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigateBundleAction extends l implements w.a0.b.l {
    public final String uri;

    public NavigateBundleAction(String str) {
        super(1);
        this.uri = str;
    }

    @Override
    public Object invoke(Object obj) {
        SplashNavigator splashNavigator = (SplashNavigator) obj;
        j.e(splashNavigator, "$receiver");
        Bundle bundle = new Bundle();
        String str = this.uri;
        // A null uri leaves the Bundle empty, so onNavigate must cope with the "uri" key being
        // absent.
        if (str != null) {
            bundle.putString("uri", str);
        }
        splashNavigator.onNavigate(bundle);
        return t.a;
    }
}
