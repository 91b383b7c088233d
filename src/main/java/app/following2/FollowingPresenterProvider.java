/*
 * Maps every key, ignoring its value, to FollowingPresenterImpl's Kotlin class.
 */
package app.following2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FollowingPresenterProvider implements l4.a.i.a<FollowingPresenter> {
	@Override
	public KClass<? extends FollowingPresenter> a(String key) {
		return Reflection.getOrCreateKotlinClass(FollowingPresenterImpl.class);
	}
}
