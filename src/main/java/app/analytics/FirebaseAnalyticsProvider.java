/*
 * Zero-argument Kotlin function that returns FirebaseAnalytics.getInstance for the stored context
 * each time it is invoked. FirebaseAnalyticsTracker wraps it in a lazy so that the lookup runs
 * once.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FirebaseAnalyticsProvider extends Lambda implements Function0 {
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
