/*
 * Maps any requested name to the FollowingPresenterImpl class, so every FollowingPresenter lookup
 * through a resolves to that implementation.
 */
package e.a.b.d.following;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FollowingProvider implements l4.a.i.a<FollowingPresenter> {
    @Override
    public KClass<? extends FollowingPresenter> a(String name) {
        return Reflection.getOrCreateKotlinClass(FollowingPresenterImpl.class);
    }
}
