/*
 * Completion handler for the stop-following request. It flips resultFlag, clears following and
 * hides the indicator on the view. It then queues ReceiverSpeedSetter with kind 0 when followsMe
 * is true and kind 1 otherwise.
 */
package app.profile.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ReceiverSpeedSetter;

public final class UnfollowCompletedAction extends Lambda<Unit> implements Function0<Unit> {

    public final ProfilePresenter presenter;

    public UnfollowCompletedAction(ProfilePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        // This is the only follow completion that flips the flag, so sendResult can report it.
        presenter.resultFlag = !presenter.resultFlag;
        presenter.following = false;
        presenter.whenViewReady(HideFollowingAction.INSTANCE);
        if (presenter.followsMe) {
            presenter.whenViewReady(new ReceiverSpeedSetter(0, this));
        } else {
            presenter.whenViewReady(new ReceiverSpeedSetter(1, this));
        }
        return Unit.INSTANCE;
    }
}
