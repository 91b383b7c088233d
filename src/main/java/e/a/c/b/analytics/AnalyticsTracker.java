package e.a.c.b.analytics;

import e.f.b.i.e.k.d1;
import e.f.b.i.e.k.j0;
import e.f.b.i.e.k.m;
import e.f.b.i.e.k.o;
import e.f.b.i.e.k.w_2;

import w.a0.c.j;

/**
 * Every call swallows exceptions from its try block, so tracking failures never reach the caller.
 */
public final class AnalyticsTracker implements AnalyticsApi {

  @Override
  public void trackScreen(final String screen) {
    j.e(screen, "screen");
    try {
      // The screen is stored as a key value and also logged below.
      e.f.b.i.d.a().c("screen", screen);
      e.f.b.i.d crashlytics = e.f.b.i.d.a();
      String message = "screen: " + screen;
      // writes the message to the crash log with the time since start
      j0 core = crashlytics.a;
      long elapsed = System.currentTimeMillis() - core.d_4;
      w_2 controller = core.g;
      controller.f_3.b(new m(controller, elapsed, message));
    } catch (Exception ignored) {
    }
  }

  @Override
  public void trackEmail(final String email) {
    j.e(email, "email");
    try {
      e.f.b.i.d.a().c("email", email);
    } catch (Exception ignored) {
    }
  }

  @Override
  public void trackError(final Throwable throwable) {
    j.e(throwable, "throwable");
    try {
      e.f.b.i.d.a().b(throwable);
    } catch (Exception ignored) {
    }
  }

  @Override
  public void setUserId(final String userId) {
    j.e(userId, "userId");
    try {
      w_2 controller = e.f.b.i.d.a().a.g;
      d1 metadata = controller.e_4;
      // The metadata is updated in place first, and the queued task gets that same updated object.
      metadata.a = d1.b(userId);
      d1 updatedMetadata = controller.e_4;
      controller.f_3.b(new o(controller, updatedMetadata));
    } catch (Exception ignored) {
    }
  }
}
