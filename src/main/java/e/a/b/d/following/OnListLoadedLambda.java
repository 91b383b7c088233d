/*
 * List callback that feeds a loaded page into updateList without clearing followingList first, so
 * users already in the list stay and only the old NextRequestUser entries are replaced.
 */
package e.a.b.d.following;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnListLoadedLambda extends Lambda implements Function1 {
    public final FollowingPresenterImpl $comp_app_regularFlavor;

    public OnListLoadedLambda(FollowingPresenterImpl followingPresenterImpl) {
        super(1);
        this.$comp_app_regularFlavor = followingPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // Example: [U1, R1] plus [U2, R2] gives [U1, U2, R2].
        FollowingPresenterImpl.updateList(this.$comp_app_regularFlavor, list);
        return Unit.INSTANCE;
    }
}
