/*
 * Singleton function object that builds a Single from a ProfilePresenter's logged-in check and
 * runs it through the presenter's subscribeSingle. flatMap hands the logged-in value to
 * FollowingFetcher, which supplies the next Single. FollowingListHandler receives the result, and
 * the remaining callbacks are shared instances.
 */
package app.profile2;

import app.profile.presenter.BooleanNoop;
import app.profile.presenter.ErrorNoop2;
import app.profile.presenter.FollowingFetcher;
import app.profile.presenter.FollowingListHandler;
import app.profile.presenter.ProfilePresenter;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadSessionAction extends Lambda implements Function1 {
    public static final LoadSessionAction INSTANCE = new LoadSessionAction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        Intrinsics.checkNotNullParameter(profilePresenter, "$receiver");
        // Because of flatMap, the Single built by FollowingFetcher starts only after
        // observeLoggedIn emits, and an error from either stage ends the chain.
        Single following = profilePresenter.isLoggedUseCase.observeLoggedIn().flatMap(new FollowingFetcher(profilePresenter));
        // Throws if flatMap returned null; the message names the expression that produced it.
        Intrinsics.checkNotNullExpressionValue(following, "isLoggedUseCase.isLogged\u2026se Single.just(listOf())}");
        // The error and boolean callbacks are the shared ErrorNoop2 and BooleanNoop instances, and
        // only the success handler is tied to this presenter.
        profilePresenter.subscribeSingle(following, new FollowingListHandler(profilePresenter), ErrorNoop2.INSTANCE, BooleanNoop.INSTANCE);
    }

    public LoadSessionAction() {
        super(1);
    }
}
