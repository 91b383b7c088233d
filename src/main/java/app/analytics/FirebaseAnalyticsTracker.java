/*
 * Sends app events to Firebase Analytics and exceptions to Firebase Crashlytics. Each method
 * null-checks its argument outside the try block, then builds a Bundle of Firebase parameters and
 * logs an event, and the try block swallows any Exception thrown while doing so. So only a null
 * argument raises an Exception to the caller. The FirebaseAnalytics instance comes through
 * getAnalytics, which resolves it lazily on the first event, so constructing the tracker performs
 * no Firebase lookup.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FirebaseAnalyticsTracker implements Analytics {

    /**
     * Kotlin lazy around a FirebaseAnalyticsProvider: the first getValue runs the provider, and
     * later calls return the same instance.
     */
    public final Lazy analyticsLazy;

    @Override
    public void trackScreen(String screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Uses the custom event name "screen" rather than a Firebase constant, with the screen
        // carried as ITEM_NAME.
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, screen);
            getAnalytics().logEvent("screen", params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackRouteSelect(String routeKey) {
        Intrinsics.checkNotNullParameter(routeKey, "routeKey");
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, routeKey);
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "route");
            // select_content with CONTENT_TYPE "route"; trackShare sends the same two parameters
            // under the SHARE event.
            getAnalytics().logEvent("select_content", params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackSearch(String term) {
        Intrinsics.checkNotNullParameter(term, "term");
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SEARCH_TERM, term);
            getAnalytics().logEvent(FirebaseAnalytics.Event.SEARCH, params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackLogin() {
        try {
            Bundle params = new Bundle();
            // METHOD is a fixed string shared with trackSignUp, so every login and sign-up reports
            // the same method.
            params.putString(FirebaseAnalytics.Param.METHOD, "wayfarer");
            getAnalytics().logEvent(FirebaseAnalytics.Event.LOGIN, params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        try {
            // Sets the Firebase user id for later events and logs no event itself.
            getAnalytics().setUserId(userId);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackPurchase(String type, int price) {
        Intrinsics.checkNotNullParameter(type, "type");
        try {
            // The purchase is described as a single item bundle with a fixed "insurance" category,
            // nested inside the ITEMS array below.
            Bundle item = new Bundle();
            item.putString(FirebaseAnalytics.Param.ITEM_NAME, type);
            item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "insurance");

            // VALUE divides by 100.0, a double, so a price of 1999 becomes 19.99 instead of the
            // integer-truncated 19. Currency is always EUR.
            Bundle params = new Bundle();
            params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});
            // price is given in cents
            params.putDouble(FirebaseAnalytics.Param.VALUE, price / 100.0);
            params.putString(FirebaseAnalytics.Param.CURRENCY, "EUR");

            getAnalytics().logEvent(FirebaseAnalytics.Event.PURCHASE, params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackShare(String routeKey) {
        Intrinsics.checkNotNullParameter(routeKey, "routeKey");
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, routeKey);
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "route");
            getAnalytics().logEvent(FirebaseAnalytics.Event.SHARE, params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackSignUp() {
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.METHOD, "wayfarer");
            getAnalytics().logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void setUserMail(String mail) {
        Intrinsics.checkNotNullParameter(mail, "mail");
        try {
            // Stored as a user property named "mail", attached to the user rather than logged as
            // an event.
            getAnalytics().setUserProperty("mail", mail);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void logException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        try {
            // Uses Crashlytics directly, so logging an exception never triggers the lazy
            // FirebaseAnalytics lookup.
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Exception ignore) {
        }
    }

    /**
     * The first call invokes FirebaseAnalyticsProvider and later calls return the cached instance.
     * Inside this class every call sits within a try block, so a failing getInstance is swallowed
     * along with the event.
     */
    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) analyticsLazy.getValue();
    }


    public FirebaseAnalyticsTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the context is captured here; the analytics instance is created on the first
        // getAnalytics call.
        this.analyticsLazy = LazyKt.lazy(new FirebaseAnalyticsProvider(context));
    }
}
