/*
 * Presenter for a user list in one of two modes, chosen by the "followed_by" argument: followers
 * or following users. readArguments must run first, since it sets the mode, tells the view which
 * mode is active and starts the matching load. Each successful load clears followingList and
 * rebuilds it through updateList, which places User entries before NextRequestUser entries and
 * then asks the view to show the list. Failures show the empty state, and Boolean callbacks go to
 * setFollowed.
 */
package e.a.b.d.following;

import android.os.Bundle;

import app.model2.NextRequestUser;
import app.model2.User;
import app.model2.UserBase;
import app.di.UserLookup;
import app.flavor.ApiException;
import app.mvp.BasePresenter;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowingPresenterImpl extends BasePresenter<FollowingView, FollowingRouter> implements FollowingPresenter {
    /**
     * Presenter-owned list that ShowFollowingViewAction reads when it runs; the field is final,
     * but the loaders and updateList change the list in place.
     */
    public final List<UserBase> followingList;
    /**
     * False until readArguments reads "followed_by"; true picks loadFollowed and false picks
     * loadUnfollowed.
     */
    public boolean followedBy;
    public final UserLookup userUseCase;

    public FollowingPresenterImpl(UserLookup userLookup) {
        Intrinsics.checkNotNullParameter(userLookup, "userUseCase");
        this.userUseCase = userLookup;
        this.followingList = new ArrayList();
    }

    // Drops the current NextRequestUser entries, then appends the loaded users followed by the loaded NextRequestUser entries.
    public static final void updateList(FollowingPresenterImpl followingPresenterImpl, List list) {
        // Works on the live list, not a copy, so every step below changes what the view will later
        // be handed.
        List<UserBase> current = followingPresenterImpl.followingList;
        List oldRequestItems = new ArrayList();
        for (Object item : current) {
            if (item instanceof NextRequestUser) {
                oldRequestItems.add(item);
            }
        }
        // Entries that are not NextRequestUser, including users from an earlier page, stay in
        // place. For example, current [U1, R1] and list [R2, U2, U3] give [U1] here, then [U1, U2,
        // U3], then [U1, U2, U3, R2].
        current.removeAll(oldRequestItems);
        List loadedUsers = new ArrayList();
        for (Object item : list) {
            // Items in list that are neither User nor NextRequestUser are dropped. A User already
            // present is added again, since nothing checks for duplicates.
            if (item instanceof User) {
                loadedUsers.add(item);
            }
        }
        current.addAll(loadedUsers);
        List loadedRequestItems = new ArrayList();
        for (Object item : list) {
            if (item instanceof NextRequestUser) {
                loadedRequestItems.add(item);
            }
        }
        current.addAll(loadedRequestItems);
        // The view gets the action, not the list; the list is read only when the action runs.
        followingPresenterImpl.whenViewReady(new ShowFollowingViewAction(followingPresenterImpl));
    }

    /**
     * Called from readArguments when followedBy is true; each call starts a fresh request with its
     * own callbacks.
     */
    public final void loadFollowed() {
        Single followers = this.userUseCase.userRepository.getFollowers((String) null);
        final class OnFollowersLoading extends Lambda implements Function1 {
            OnFollowersLoading() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                boolean booleanValue = (Boolean) obj;
                FollowingPresenterImpl.this.whenViewReady(new FollowersLoadingViewAction(booleanValue));
                return Unit.INSTANCE;
            }
        }
        OnFollowersLoading onLoading = new OnFollowersLoading();
        final class OnFollowersLoaded extends Lambda implements Function1 {
            OnFollowersLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Clearing first leaves updateList's NextRequestUser removal nothing to remove on
                // this path, so the list ends as the loaded users followed by the loaded request
                // items.
                FollowingPresenterImpl.this.followingList.clear();
                FollowingPresenterImpl.updateList(FollowingPresenterImpl.this, list);
                return Unit.INSTANCE;
            }
        }
        final class OnFollowersError extends Lambda implements Function1 {
            OnFollowersError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                // Ignores the ApiException content: any failure shows the empty state, while
                // followingList keeps whatever it held.
                FollowingPresenterImpl.this.whenViewReady(FollowersEmptyViewAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        subscribeSingle(followers, new OnFollowersLoaded(), new OnFollowersError(), onLoading);
    }

    /**
     * Mirror of loadFollowed for the following-users request, used when followedBy is false; only
     * the repository call and the view actions differ.
     */
    public final void loadUnfollowed() {
        Single following = this.userUseCase.userRepository.getFollowingUsers((String) null);
        final class OnFollowingLoading extends Lambda implements Function1 {
            OnFollowingLoading() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                boolean booleanValue = (Boolean) obj;
                FollowingPresenterImpl.this.whenViewReady(new FollowingLoadingViewAction(booleanValue));
                return Unit.INSTANCE;
            }
        }
        OnFollowingLoading onLoading = new OnFollowingLoading();
        final class OnFollowingLoaded extends Lambda implements Function1 {
            OnFollowingLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                FollowingPresenterImpl.this.followingList.clear();
                FollowingPresenterImpl.updateList(FollowingPresenterImpl.this, list);
                return Unit.INSTANCE;
            }
        }
        final class OnFollowingError extends Lambda implements Function1 {
            OnFollowingError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                FollowingPresenterImpl.this.whenViewReady(FollowingEmptyViewAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        subscribeSingle(following, new OnFollowingLoaded(), new OnFollowingError(), onLoading);
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key reads as false, so a bundle without "followed_by" loads the
        // following-users list.
        this.followedBy = bundle.getBoolean("followed_by", false);
        final class ShowFollowedState extends Lambda implements Function1 {
            ShowFollowedState() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                FollowingView view = (FollowingView) obj;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                view.setFollowedState(FollowingPresenterImpl.this.followedBy);
                return Unit.INSTANCE;
            }
        }
        // Sent before the load is started, so the mode action is handed over ahead of any action
        // from the request callbacks.
        whenViewReady(new ShowFollowedState());
        if (this.followedBy) {
            loadFollowed();
        } else {
            loadUnfollowed();
        }
    }

    @Override
    public String pageName() {
        return "FollowingList";
    }
}
