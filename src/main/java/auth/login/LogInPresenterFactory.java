/*
 * Builds a LogInPresenter by resolving a RouteSyncInteractor and an AnalyticsTracker from the
 * injector by their Kotlin classes, passing null as the second argument each time; the name
 * argument is unused.
 */
package auth.login;

import app.di.AnalyticsTracker;
import app.di.RouteSyncInteractor;

import kotlin.jvm.internal.Reflection;

public final class LogInPresenterFactory implements l4.a.h.a {
   @Override
   public l4.a.d.b a() {
      return l4.a.d.b.BY_NEW;
   }

   @Override
   public Object b(l4.a.d.a injector, String name) {
      return new LogInPresenter((RouteSyncInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteSyncInteractor.class), null),
              (AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
   }
}
