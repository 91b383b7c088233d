/*
 * Builds a new SubscriptionPresenter on every call to b, taking its RouteContext from the injector
 * by Kotlin class with a null second argument; a returns BY_NEW.
 */
package app.subscription;

import app.di.RouteContext;

import kotlin.jvm.internal.Reflection;

public final class SubscriptionPresenterFactory implements l4.a.h.a {
  @Override
  public l4.a.d.b a() {
    return l4.a.d.b.BY_NEW;
  }

  @Override
  public Object b(l4.a.d.a injector, String registryKey) {
    RouteContext billingUseCase = (RouteContext) injector.b(Reflection.getOrCreateKotlinClass(RouteContext.class), null);
    return new SubscriptionPresenter(billingUseCase);
  }
}
