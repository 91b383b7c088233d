/*
 * Given an edit presenter, deletes its current landmark through the repository when the landmark
 * has an id. Otherwise it hands an empty-bundle action to the router once the router is ready.
 */
package app.landmark.action;

import app.model2.Landmark;
import ui.landmark.edit.EditLandmarkPresenter;
import ui.landmark.edit.EditableToggleHandler;
import ui.landmark.edit.EmptyBundleAction;
import ui.landmark.edit.ResetStateAction;
import ui.landmark.edit.SaveLandmarkAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LandmarkLoadAction extends Lambda<Unit> implements Function1<EditLandmarkPresenter, Unit> {
    public static final LandmarkLoadAction INSTANCE = new LandmarkLoadAction();

    public LandmarkLoadAction() {
        super(1);
    }

    @Override
    public Unit invoke(EditLandmarkPresenter presenter) {
        Landmark landmark = presenter.landmark;
        String landmarkId;
        // landmarkId is assigned inside the condition only when landmark is non-null, so the
        // delete branch always has a non-null id.
        if (landmark != null && (landmarkId = landmark.id) != null) {
            // subscribeCompletable receives the deletion Completable plus three callbacks, each
            // built from this presenter.
            presenter.subscribeCompletable(presenter.editLandmarkUseCase.landmarkRepository.deleteLandmark(landmarkId), new SaveLandmarkAction(presenter), new ResetStateAction(presenter), new EditableToggleHandler(presenter));
        } else {
            presenter.whenRouterReady(EmptyBundleAction.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
