package app.ui.following;

import app.following.Failure;
import e.a.b.d.following.FollowingPresenterImpl;
import app.following.IsLoaded;
import app.following.TypedCast;
import app.model2.NextRequestUser;

import java.util.ArrayList;

import o4.a.o;

import w.a0.c.j;
import w.a0.c.l;
import w.t;
import w.v.g;

/**
 * Stateless shared instance that asks for the next page of the following list.
 */
public final class LoadHistoryAction extends l implements w.a0.b.l {
    public static final LoadHistoryAction INSTANCE = new LoadHistoryAction();

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((FollowingPresenterImpl) obj);
        return t.a;
    }

    public final void invoke(FollowingPresenterImpl followingPresenterImpl) {
        j.e(followingPresenterImpl, "$receiver");
        Iterable iterable = followingPresenterImpl.followingList;
        ArrayList arrayList = new ArrayList();
        // Only NextRequestUser entries carry a next-page reference; other entries are skipped.
        for (Object obj : iterable) {
            if (obj instanceof NextRequestUser) {
                arrayList.add(obj);
            }
        }
        // With no such entry there is nothing more to request, so no call is made.
        if (!arrayList.isEmpty()) {
            // The request uses the next value of one entry, picked with g.B.
            o single = followingPresenterImpl.userUseCase.loadNext(((NextRequestUser) g.B(arrayList)).next);
            TypedCast typedCast = new TypedCast(followingPresenterImpl);
            followingPresenterImpl.subscribeSingle(single, new IsLoaded(followingPresenterImpl), new Failure(followingPresenterImpl), typedCast);
        }
    }

    public LoadHistoryAction() {
        super(1);
    }
}
