/*
 * Maps a Boolean to a Single. True requests the follow relations for the presenter's userId, read
 * when apply runs. False yields a Single of an empty list, so no request is made.
 */
package app.profile.presenter;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class FollowingFetcher<T, R> implements Function<Boolean, Single<?>> {
    public final ProfilePresenter presenter;

    public FollowingFetcher(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Single<?> apply(Boolean bl) {
        Single<?> v;
        if (bl) {
            v = presenter.myProfileUseCase.userRepository.getUserRelations(presenter.userId, null);
        } else {
            v = Single.just(CollectionsKt.emptyList());
        }
        return v;
    }
}
