/*
 * Presenter for the route detail screen. readArguments reads a landmark key, an editable flag and
 * a recording flag from the argument Bundle. When a key is present, loadLandmark fetches the
 * landmark through the searcher's repository; on success it stores the landmark and queues binders
 * that fill the screen. View work goes through whenViewReady and routing work through
 * whenRouterReady. Other actions in the package read the loaded landmark through the static
 * getLandmark. saveState hands savedState to the navigator as its result.
 */
package app.landmarks.view.routedetail;

import android.os.Bundle;

import app.data.prefs.RouteDetails;
import app.di.LandmarkSearcher;
import app.model2.Landmark;
import app.mvp.BasePresenter;

import unnamed.ListStateBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RouteDetailPresenter extends BasePresenter<RouteDetailMvpView, RouteDetailNavigator> implements RouteDetailView {
    /**
     * Set only by loadLandmark's success callback. It is read through getLandmark, which throws
     * while it is still null.
     */
    public Landmark landmark;
    public final LandmarkSearcher landmarksUseCase;
    public final RouteDetails userPreferences;
    public final Bundle savedState;
    /**
     * Starts true and is replaced by the recording argument in readArguments.
     * RouteDetailSaveAction forwards it to landmark detail.
     */
    public boolean recording;
    /**
     * When true, saveState adds landmark_edited = true to the result Bundle.
     */
    public boolean edited;

    public RouteDetailPresenter(LandmarkSearcher getLandmarksUseCase, RouteDetails userPreferences) {
        Intrinsics.checkNotNullParameter(getLandmarksUseCase, "getLandmarksUseCase");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.landmarksUseCase = getLandmarksUseCase;
        this.userPreferences = userPreferences;
        savedState = new Bundle();
        this.recording = true;
    }

    @Override
    public String pageName() {
        return "RouteDetail";
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String landmark = bundle.getString("landmark_key");

        // Without a landmark_key nothing is loaded, and later actions that call getLandmark would
        // throw.
        if (landmark != null) {
            Intrinsics.checkNotNullExpressionValue(landmark, "it");
            this.loadLandmark(landmark);
        }

        // A missing editable key reads as false, so the view is made read-only unless the caller
        // asks otherwise.
        if (bundle.getBoolean("editable", false)) {
            whenViewReady(EditableStateAction.ENABLED);
        } else whenViewReady(EditableStateAction.DISABLED);

        // A missing recording key reads as true, the same as the constructor's starting value.
        this.recording = bundle.getBoolean("recording", true);

    }

    /**
     * Subscribes to the repository's single landmark lookup with three callbacks: success, error
     * and a loading flag.
     */
    public final void loadLandmark(String id) {
        subscribeSingle(landmarksUseCase.landmarkRepository.getLandmark(id), landmark -> {
            Intrinsics.checkNotNullParameter(landmark, "it");
            this.landmark = landmark;

            // The landmark is stored before this point, so anything queued here that reads it
            // through getLandmark finds it set.
            whenViewReady(new ListStateBinder(3, this));
            whenViewReady(new ListStateBinder(4, this));
            whenViewReady(new ListStateBinder(5, this));

            String website = this.landmark.websiteUrl;
            // Website, phone and schedule are each bound only when they are neither null nor "",
            // so a blank field queues nothing.
            if (website != null && !Intrinsics.areEqual(website, "")) {
                whenViewReady(new ListStateBinder(6, website)); //landmark website
            }

            String phone = this.landmark.phone;
            if (phone != null && !Intrinsics.areEqual(phone, "")) {
                whenViewReady(new ListStateBinder(7, phone)); //landmark phone nr
            }

            String schedule = this.landmark.schedule;
            if (schedule != null && !Intrinsics.areEqual(schedule, "")) {
                whenViewReady(new ListStateBinder(8, schedule)); //landmark schedule
            }

            whenViewReady(new ListStateBinder(0, this));
            whenViewReady(new ListStateBinder(1, this));
            whenViewReady(new ListStateBinder(2, this));

            return Unit.INSTANCE;
        }, it -> {
            Intrinsics.checkNotNullParameter(it, "it");

            // On error the view is told showSaved, and the landmark field stays unset.
            whenViewReady(ViewRefresher.INSTANCE);

            return Unit.INSTANCE;
        }, loading -> {
            // Each change in loading queues a RecordingSetter that carries the flag to the view.
            whenViewReady(new RecordingSetter(loading));
            return Unit.INSTANCE;
        });
    }

    public void saveState() {
        whenRouterReady(navigator -> {
            Intrinsics.checkNotNullParameter(navigator, "$receiver");

            // The same savedState Bundle is reused on every call, so once landmark_edited is put
            // it stays in every later result.
            Bundle state = savedState;

            if (edited) {
                state.putBoolean("landmark_edited", true);
            }

            navigator.putResult(state);
            return Unit.INSTANCE;
        });
    }

    /**
     * Static accessor used by MediaListSender and RouteDetailSaveAction. It returns the landmark,
     * or throws Kotlin's uninitialized-property exception naming landmark.
     */
    public static final Landmark getLandmark(RouteDetailPresenter presenter) {
        Landmark landmark = presenter.landmark;
        if (landmark != null) {
            return landmark;
        }
        Intrinsics.throwUninitializedPropertyAccessException("landmark");
        throw null;
    }
}
