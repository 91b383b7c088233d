package app.analytics;

import w.a.e_2;
import w.a0.c.x;

public final class AnalyticsKey implements l4.a.i.a<Analytics> {
    @Override
    public e_2<? extends Analytics> a(String key) {
        return x.a(FirebaseAnalyticsTracker.class);
    }
}
