package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import w.a0.c.l;

public final class FirebaseAnalyticsProvider extends l implements w.a0.b.a {
    public final Context context;

    @Override
    public Object invoke() {
        return FirebaseAnalytics.getInstance(this.context);
    }

    public FirebaseAnalyticsProvider(Context context) {
        super(0);
        this.context = context;
    }
}
