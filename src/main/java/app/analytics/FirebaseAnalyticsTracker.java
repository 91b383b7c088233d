package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import e.f.a.b.h.i.o;

import w.a0.c.j;
import w.h;

public final class FirebaseAnalyticsTracker implements Analytics {

    public final h analyticsLazy;

    @Override
    public void trackScreen(String screen) {
        j.e(screen, "screen");
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, screen);
            getAnalytics().a("screen", params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackRouteSelect(String routeKey) {
        j.e(routeKey, "routeKey");
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, routeKey);
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "route");
            getAnalytics().a("select_content", params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackSearch(String term) {
        j.e(term, "term");
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SEARCH_TERM, term);
            getAnalytics().a(FirebaseAnalytics.Event.SEARCH, params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackLogin() {
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.METHOD, "wayfarer");
            getAnalytics().a(FirebaseAnalytics.Event.LOGIN, params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void setUserId(String userId) {
        j.e(userId, "userId");
        try {
            e.f.a.b.h.i.h measurement = getAnalytics().a;
            o setUserIdTask = new o(measurement, userId);
            measurement.c_3.execute(setUserIdTask);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackPurchase(String type, int price) {
        j.e(type, "type");
        try {
            Bundle item = new Bundle();
            item.putString(FirebaseAnalytics.Param.ITEM_NAME, type);
            item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "insurance");

            Bundle params = new Bundle();
            params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});
            // price is given in cents
            params.putDouble(FirebaseAnalytics.Param.VALUE, price / 100.0);
            params.putString(FirebaseAnalytics.Param.CURRENCY, "EUR");

            getAnalytics().a(FirebaseAnalytics.Event.PURCHASE, params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackShare(String routeKey) {
        j.e(routeKey, "routeKey");
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, routeKey);
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "route");
            getAnalytics().a(FirebaseAnalytics.Event.SHARE, params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void trackSignUp() {
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.METHOD, "wayfarer");
            getAnalytics().a(FirebaseAnalytics.Event.SIGN_UP, params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void setUserMail(String mail) {
        j.e(mail, "mail");
        try {
            getAnalytics().a.e(null, "mail", mail, false);
        } catch (Exception ignore) {
        }
    }

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) analyticsLazy.getValue();
    }


    public FirebaseAnalyticsTracker(Context context) {
        j.e(context, "context");
        this.analyticsLazy = o4.a.t.a.a.g2(new FirebaseAnalyticsProvider(context));
    }
}
