/*
 * Switches the view to its empty state; the error callback in PoliciesPresenterImpl uses the
 * shared INSTANCE.
 */
package app.insurance.policy;

import app.mvp.ComponentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEmptyViewAction extends Lambda<Unit> implements Function1<ComponentKey, Unit> {
    @Override
    public Unit invoke(ComponentKey it) {
        Intrinsics.checkNotNullParameter((PolicyView) it, "$receiver");
        ((PolicyView) it).showEmpty();
        return Unit.INSTANCE;
    }

    /**
     * One shared instance is enough because the action keeps no fields and depends only on its
     * argument.
     */
    public static final ShowEmptyViewAction INSTANCE = new ShowEmptyViewAction();

    public ShowEmptyViewAction() {
        super(1);
    }
}
