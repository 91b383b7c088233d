/*
 * Loads and drives one user's profile screen. readArguments takes the id from the bundle and
 * starts three requests: the user record, the route pages and the follow relations. Their
 * callbacks fill the shared fields and hand results to the view through whenViewReady. Route pages
 * collect in items, where updateItems merges each page and calls loadRoutes to follow the trailing
 * next-page marker. onRefresh reads userId to start or stop following, so readArguments has to run
 * first.
 */
package app.profile.presenter;

import android.os.Bundle;

import app.data.prefs.RouteDetails;
import app.di.AuthInteractor;
import app.di.RouteFetcher;
import app.di.UserHolder;
import app.di.UserLookup;
import app.landmarks.callback.DestroyListener;
import app.model.FollowDirection;
import app.model2.NextRequestRouteSummary;
import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.model2.User;
import app.mvp.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.RefreshActionPair;
import unnamed.RouteCountUpdateAction;
import unnamed.SubtitleSetterAction;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Presenter used to display user profile.
 */
public final class ProfilePresenter extends BasePresenter<ProfileView, ProfileNavigator>
        implements ProfileContract {

    public final UserLookup userUseCase;
    public final RouteFetcher allRoutesUseCase;
    public final UserHolder myProfileUseCase;
    public final RouteDetails userPreferences;
    public final AuthInteractor isLoggedUseCase;

    /**
     * Set only by a successful getUserById callback. It is read through getUser, which throws
     * while it is still null.
     */
    public User user;

    /**
     * Ordered, duplicate-free buffer of route summaries. The only next-page markers it holds come
     * from the most recently merged page.
     */
    public LinkedHashSet<RouteBase> items = new LinkedHashSet<>();

    /**
     * Flipped by FollowingListHandler and UnfollowCompletedAction. sendResult reports its current
     * value under "result".
     */
    public boolean resultFlag;
    public String userId;
    /**
     * Set by the relations lookup and by the follow and unfollow completions. It decides which
     * request onRefresh sends.
     */
    public boolean following;
    public boolean followsMe;

    public ProfilePresenter(UserLookup userUseCase, RouteFetcher allRoutesUseCase,
                            UserHolder myProfileUseCase, RouteDetails userPreferences,
                            AuthInteractor isLoggedUseCase) {
        this.userUseCase = userUseCase;
        this.allRoutesUseCase = allRoutesUseCase;
        this.myProfileUseCase = myProfileUseCase;
        this.userPreferences = userPreferences;
        this.isLoggedUseCase = isLoggedUseCase;
    }

    @Override
    public void readArguments(Bundle bundle) {
        // A missing "user_id" skips every request and only sends a result to the router.
        String id = bundle.getString("user_id");

        if (id != null) {
            // When the id equals userPreferences.getSubtitle(), a DestroyListener router receives
            // an empty Bundle. Loading below still proceeds for that id.
            if (id.equals(userPreferences.getSubtitle())) {
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(DestroyListener.class), (DestroyListener listener) -> {
                    whenViewReady(v -> {
                        listener.destroy(new Bundle());
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
            }

            // Stored before subscribing so that later follow requests in onRefresh and
            // refreshFollowing target this user.
            userId = id;

            subscribeSingle(
                    userUseCase.userRepository.getUserById(id),
                    user -> {
                        // Must be assigned before anything calls getUser, as ShareInfoSender does.
                        this.user = user;
                        whenViewReady(new SubtitleSetterAction(0, user));
                        whenViewReady(new SubtitleSetterAction(1, user));
                        whenViewReady(new SubtitleSetterAction(2, user));
                        whenViewReady(new SubtitleSetterAction(3, user));
                        whenViewReady(new SubtitleSetterAction(4, user));
                        return Unit.INSTANCE;
                    },
                    err -> {
                        // A failed user lookup reports resultFlag back through sendResult.
                        whenRouterReady(v -> {
                            sendResult();
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    },
                    FlagConsumer.ignoreFalse);

            subscribeSingle(
                    userUseCase.userRepository.fetchUserSummaries(id, null),
                    list -> {
                        // An empty page still passes through updateItems, so the view receives the
                        // current items. REFRESH_A is then queued as well.
                        updateItems(this, list);
                        if (list.isEmpty()) whenViewReady(RefreshActionPair.REFRESH_A);
                        return Unit.INSTANCE;},
                    //FIXME: no error discrimination
                    ignored -> {whenViewReady(RefreshActionPair.REFRESH_B); return Unit.INSTANCE;},
                    flag -> {
                        // The Boolean delivered to this callback is forwarded unchanged to
                        // setFollowed.
                        whenViewReady(v -> {
                            v.setFollowed(flag);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });

            subscribeSingle(
                    this.myProfileUseCase.userRepository.getUserRelations(id, null),
                    following -> {
                        // FOLLOWING in the returned directions marks the viewed user as followed.
                        // The same test also sets followsMe, which ToggleFollowing and
                        // UnfollowCompletedAction branch on.
                        this.following = following.contains(FollowDirection.FOLLOWING);
                        this.followsMe = following.contains(FollowDirection.FOLLOWING);
                        whenViewReady(v -> {
                            v.setFollowing(this.following);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    },
                    //FIXME: no error discrimination
                    ErrorNoop.INSTANCE,
                    FlagConsumer.ignoreTrue);
        } else {
            whenRouterReady(v -> {
                sendResult();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Requests the next page only when the last element of items is a NextRequestRouteSummary,
     * using the first entry of its next. An empty set or a trailing route summary sends nothing.
     * The fetched page is merged by updateItems.
     */
    public void loadRoutes() {
        Iterable<RouteBase> items = this.items;
        // Mapping non-markers to null keeps positions aligned, so last() reflects the final
        // element of items. For {A, N}, the list is [null, N] and N is fetched.
        ArrayList<NextRequestRouteSummary> previous = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (RouteBase i : items) {
            if (i instanceof NextRequestRouteSummary) {
                previous.add((NextRequestRouteSummary) i);
            } else {
                previous.add(null);
            }
        }

        if (!previous.isEmpty() && CollectionsKt.last(previous) != null) {
            NextRequestRouteSummary lastPage = (NextRequestRouteSummary) CollectionsKt.last(previous);
            if (lastPage != null) {
                // An empty next makes first throw before any request is built.
                subscribeSingle(
                        allRoutesUseCase.fetchRoutesByUrl(CollectionsKt.first(lastPage.next)),
                        v -> {updateItems(this, v); return Unit.INSTANCE;},
                        //FIXME: no error discrimination
                        ErrorSkipper.INSTANCE,
                        BooleanIgnorer.INSTANCE);
            }
        }
    }

    public void onRefresh() {
        // A null userPreferences.getName() skips both follow requests and sends ShowEmptyResult to
        // the router instead.
        if (userPreferences.getName() != null) {
            // When not following, the follow starts. Otherwise stopFollowing runs, and
            // UnfollowCompletedAction updates the fields and the view when it completes.
            if (!following) {
                refreshFollowing();
            } else {
                subscribeCompletable(userUseCase.userRepository.stopFollowing(userId), new UnfollowCompletedAction(this),
                //FIXME: no error discrimination
                ErrorIgnorer.INSTANCE,
                        BooleanNoop2.INSTANCE);
            }
        } else {
            whenRouterReady(ShowEmptyResult.INSTANCE);
        }
    }

    /**
     * The bundle is built inside the router callback, so it carries resultFlag as read when that
     * callback runs.
     */
    public void sendResult() {
        whenRouterReady(v -> {
            Bundle result = new Bundle();
            result.putBoolean("result", resultFlag);
            v.putResult(result);
            return Unit.INSTANCE;
        });
    }

    /**
     * Static accessor that fails with IllegalStateException until the getUserById callback has
     * stored a user.
     */
    public static User getUser(ProfilePresenter presenter) {
        User user = presenter.user;
        if (user == null) {
            throw new IllegalStateException("lateinit property user has not been initialized");
        }
        return user;
    }

    @Override
    public String pageName() {
        return "Profile";
    }

    /**
     * Merges one fetched page into items. It removes old markers, adds the page's summaries with
     * the largest time first, then adds the page's markers. It tries loadRoutes below five items,
     * then shows a copy. Example: {A, N1} plus [B(time 1), C(time 2), N2] gives {A, C, B, N2};
     * four items, so N2 is followed.
     */
    public static void updateItems(ProfilePresenter presenter, List list) {
        LinkedHashSet<RouteBase> items = presenter.items;

        ArrayList<NextRequestRouteSummary> previous2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (RouteBase i : items) {
            if (i instanceof NextRequestRouteSummary) {
                previous2.add((NextRequestRouteSummary) i);
            } else {
                previous2.add(null);
            }
        }

        // Removes every marker from earlier pages. The nulls in previous2 match nothing, so route
        // summaries stay.
        TypeIntrinsics.asMutableCollection(items).removeAll(previous2);

        // Only RouteSummary and NextRequestRouteSummary elements are copied, so elements of any
        // other type in list are dropped.
        ArrayList<RouteSummary> filtered = new ArrayList<>();
        for (Object i : list) {
            if (i instanceof RouteSummary) {
                filtered.add((RouteSummary) i);
            }
        }

        // Reversing the ascending compareValues order puts null times last. Summaries already in
        // the set keep their earlier position.
        items.addAll(CollectionsKt.reversed(CollectionsKt.sortedWith(filtered, new RouteRankComparator<>())));

        ArrayList<NextRequestRouteSummary> filtered1 = new ArrayList<>();
        for (Object i : list) {
            if (i instanceof NextRequestRouteSummary) {
                filtered1.add((NextRequestRouteSummary) i);
            }
        }

        // Markers go after the summaries, so a marker ends up last, which is the element
        // loadRoutes checks.
        items.addAll(filtered1);

        // With fewer than five items another page is requested, so a short first page triggers a
        // fetch of the next one.
        if (presenter.items.size() < 5) {
            presenter.loadRoutes();
        }

        // toList hands the view a snapshot, so later merges do not change the list it received.
        presenter.whenViewReady(v -> {
            v.showRoutes(CollectionsKt.toList(presenter.items));
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends startFollowing for userId. On completion, ToggleFollowing marks the user followed, and
     * errors go to ErrorNoop2.
     */
    public final void refreshFollowing() {
        subscribeCompletable(
                this.userUseCase.userRepository.startFollowing(this.userId),
                new ToggleFollowing(this),
                //FIXME: no error discrimination
                ErrorNoop2.INSTANCE,
                LoadingFlagConsumer.INSTANCE);
    }

    /**
     * Completion of startFollowing. It sets following, shows it on the view, then queues
     * RouteCountUpdateAction with kind 1 when followsMe is false and kind 0 when it is true.
     */
    public final static class ToggleFollowing extends Lambda<Unit> implements Function0<Unit> {

        public final ProfilePresenter presenter;

        ToggleFollowing(ProfilePresenter presenter) {
            super(0);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke() {
            // Unlike UnfollowCompletedAction, this leaves resultFlag unchanged.
            this.presenter.following = true;
            this.presenter.whenViewReady(ShowFollowingAction.INSTANCE);
            if (!this.presenter.followsMe) {
                this.presenter.whenViewReady(new RouteCountUpdateAction(1, this));
            } else {
                this.presenter.whenViewReady(new RouteCountUpdateAction(0, this));
            }
            return Unit.INSTANCE;
        }

    }
}
