/*
 * Its a method ignores the tag and always returns the Kotlin class of MyProfilePresenter.
 */
package app.profile.myprofile;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RouteViewKeyProvider implements l4.a.i.a<MyProfileView> {

  @Override public KClass<? extends MyProfileView> a(String tag) {
    return Reflection.getOrCreateKotlinClass(MyProfilePresenter.class);
  }
}
