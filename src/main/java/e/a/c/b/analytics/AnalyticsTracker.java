/*
 * Forwards screen names, email, errors and the user id to Firebase Crashlytics. Each method checks
 * its argument for null before the try block, so a null argument still throws. Any exception
 * raised by Crashlytics itself is swallowed, so tracking never interrupts the caller.
 */
package e.a.c.b.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker implements AnalyticsApi {

  @Override
  public void trackScreen(final String screen) {
    Intrinsics.checkNotNullParameter(screen, "screen");
    try {
      // The screen is kept both as the current custom key and as a log line, for example "screen:
      // Home".
      FirebaseCrashlytics.getInstance().setCustomKey("screen", screen);
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
      String message = "screen: " + screen;
      // writes the message to the crash log with the time since start
      crashlytics.log(message);
    } catch (Exception ignored) {
    }
  }

  @Override
  public void trackEmail(final String email) {
    Intrinsics.checkNotNullParameter(email, "email");
    try {
      // The email becomes a custom key attached to later crash reports; a new call replaces the
      // previous value.
      FirebaseCrashlytics.getInstance().setCustomKey("email", email);
    } catch (Exception ignored) {
    }
  }

  @Override
  public void trackError(final Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "throwable");
    try {
      // recordException reports a non-fatal error and does not stop the app.
      FirebaseCrashlytics.getInstance().recordException(throwable);
    } catch (Exception ignored) {
    }
  }

  @Override
  public void setUserId(final String userId) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    try {
      FirebaseCrashlytics.getInstance().setUserId(userId);
    } catch (Exception ignored) {
    }
  }
}
