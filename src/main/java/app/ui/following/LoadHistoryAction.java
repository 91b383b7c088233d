/*
 * Singleton function object that gathers the NextRequestUser entries in a FollowingPresenterImpl's
 * followingList and passes the next value of the last one to userUseCase.getUsersByUrl. It
 * subscribes with list, error and followed-change handlers, each built around the same presenter.
 * If followingList holds no NextRequestUser entry, no request is made.
 */
package app.ui.following;

import e.a.b.d.following.FollowingPresenterImpl;
import e.a.b.d.following.OnErrorLambda;
import e.a.b.d.following.OnFollowedChangedLambda;
import e.a.b.d.following.OnListLoadedLambda;
import app.model2.NextRequestUser;

import java.util.ArrayList;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LoadHistoryAction extends Lambda implements Function1 {
    public static final LoadHistoryAction INSTANCE = new LoadHistoryAction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((FollowingPresenterImpl) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FollowingPresenterImpl followingPresenterImpl) {
        Intrinsics.checkNotNullParameter(followingPresenterImpl, "$receiver");
        Iterable iterable = followingPresenterImpl.followingList;
        ArrayList arrayList = new ArrayList();
        // Keeps only NextRequestUser entries, in list order, so last picks the one nearest the end
        // of followingList; for example, entries at indices 3 and 9 give the one at 9.
        for (Object obj : iterable) {
            if (obj instanceof NextRequestUser) {
                arrayList.add(obj);
            }
        }
        // With no such entry there is nothing to request, and CollectionsKt.last would throw on an
        // empty list.
        if (!arrayList.isEmpty()) {
            // The request uses the next value of one entry, picked with CollectionsKt.last.
            Single single = followingPresenterImpl.userUseCase.getUsersByUrl(((NextRequestUser) CollectionsKt.last(arrayList)).next);
            OnFollowedChangedLambda typedCast = new OnFollowedChangedLambda(followingPresenterImpl);
            // Every handler passed here is a new object that captures this presenter.
            followingPresenterImpl.subscribeSingle(single, new OnListLoadedLambda(followingPresenterImpl), new OnErrorLambda(followingPresenterImpl), typedCast);
        }
    }

    public LoadHistoryAction() {
        super(1);
    }
}
