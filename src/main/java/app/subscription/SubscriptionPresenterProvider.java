/*
 * Returns the Kotlin class of SubscriptionPresenter for any name, since the name argument is never
 * read.
 */
package app.subscription;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SubscriptionPresenterProvider implements l4.a.i.a<SubscriptionContainer> {
  @Override
  public KClass<? extends SubscriptionContainer> a(String name) {
    return Reflection.getOrCreateKotlinClass(SubscriptionPresenter.class);
  }
}
