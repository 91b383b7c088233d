package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for an unserved library: Firebase Crashlytics (com.google.firebase:firebase-crashlytics)
 * is served by no registry this build can reach. It keeps only the members the app calls and
 * writes what it is given to the log instead of sending a crash report.
 */
public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception", throwable);
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void setCustomKey(String key, String value) {
        Log.d(TAG, key + " = " + value);
    }

    public void setUserId(String identifier) {
        Log.d(TAG, "user id = " + identifier);
    }
}
