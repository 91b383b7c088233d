/*
 * Contract for screen, email, error and user-id tracking, implemented by AnalyticsTracker.
 */
package e.a.c.b.analytics;

public interface AnalyticsApi {

  void trackScreen(String screen);

  void trackEmail(String email);

  void trackError(Throwable throwable);

  void setUserId(String userId);
}
