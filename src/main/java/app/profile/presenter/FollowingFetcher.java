package app.profile.presenter;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * When bl is true, fetches the followings for userId; when false, emits a fixed value without a
 * request.
 */
public final class FollowingFetcher<T, R> implements Function<Boolean, Single<?>> {
    public final ProfilePresenter presenter;

    public FollowingFetcher(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Single<?> apply(Boolean bl) {
        Single<?> v;
        if (bl) {
            v = presenter.myProfileUseCase.repository.getFollowings(presenter.userId, null);
        } else {
            v = new SingleJust<>(w.v.n.a_4);
        }
        return v;
    }
}
