/*
 * Drives the landmark dialog. readArguments either fills the view from a passed Landmark or, for a
 * new landmark, feeds it coordinates from location updates. saveLandmark turns the dialog's values
 * into a CreateLandmarkRequest and sends it through the holder's landmarkRepository. readArguments
 * has to run first, because the landmark field it sets is what saveLandmark uses to choose between
 * creating and editing. View work goes through whenViewReady, so data that arrives before the view
 * is attached waits until it is.
 */
package ui.landmark.edit;

import android.os.Bundle;

import app.data.prefs.Settings;
import app.di.LandmarkHolder;
import app.di.LocationInteractor;
import app.model.PlaceCategory;
import app.model2.CreateLandmarkRequest;
import app.model2.Landmark;
import app.model2.Media;
import app.mvp.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the landmark create and edit dialog (EditLandmarkDialog). The argument "landmark"
 * holds the landmark to edit; without it a new landmark is made at the current position. The
 * delete runs through LandmarkLoadAction.
 */
public final class EditLandmarkPresenter extends BasePresenter<LandmarkEditMvpView, LandmarkEditNavigator> implements LandmarkEditView {
    public final LandmarkHolder editLandmarkUseCase;
    public final LocationInteractor currentLocationUseCase;
    public final Settings settingsPreferences;
    /**
     * The landmark being edited; null while a new one is made.
     */
    public Landmark landmark;

    public EditLandmarkPresenter(LandmarkHolder editLandmarkUseCase, LocationInteractor currentLocationUseCase, Settings settingsPreferences) {
        Intrinsics.checkNotNullParameter(editLandmarkUseCase, "editLandmarkUseCase");
        Intrinsics.checkNotNullParameter(currentLocationUseCase, "currentLocationUseCase");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        this.editLandmarkUseCase = editLandmarkUseCase;
        this.currentLocationUseCase = currentLocationUseCase;
        this.settingsPreferences = settingsPreferences;
    }

    @Override
    public String pageName() {
        return "EditLandmark";
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A Bundle without "landmark" yields null, which selects the new-landmark branch below.
        landmark = (Landmark) bundle.getSerializable("landmark");
        // Copied to an effectively final local so the deferred lambda can capture it and still
        // shows this landmark if the field is reassigned before the view is ready.
        final Landmark shown = landmark;
        if (shown != null) {
            whenViewReady(view -> {
                // Null text fields are shown as empty strings and null medias as an empty list, so
                // the view never gets null for them; type and coordinates pass through unchanged.
                view.showName(shown.name != null ? shown.name : "");
                view.showTitle(shown.description != null ? shown.description : "");
                view.showSubtitle(shown.phone != null ? shown.phone : "");
                view.showCategory(shown.schedule != null ? shown.schedule : "");
                view.showAddress(shown.websiteUrl != null ? shown.websiteUrl : "");
                view.showMap(shown.type);
                view.showLatitude(shown.latitude);
                view.showLongitude(shown.longitude);
                view.showMedias(shown.medias != null ? shown.medias : new ArrayList<>());
                return Unit.INSTANCE;
            });
        } else {
            // A new landmark starts at the last known position, when there is one.
            subscribeMaybe(currentLocationUseCase.observeLocationUpdates(), point -> {
                // The position can arrive before the view exists, so the update is itself
                // deferred; the emitted point overwrites both coordinate fields.
                whenViewReady(view -> {
                    view.showLatitude(point.latitude);
                    view.showLongitude(point.longitude);
                    return Unit.INSTANCE;
                });
                // The completion callback does nothing, so when no position comes the coordinate
                // fields keep what the view started with.
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE);
        }
    }

    /**
     * Creates the landmark with its pictures (POST landmarks, then one POST landmarks/{id}/medias
     * per picture), or edits it (PATCH landmarks/{id}), adding the new pictures and deleting the
     * ones taken out. Either way the dialog closes with "landmark_edited" set.
     */
    public final void saveLandmark(String name, PlaceCategory type, double latitude, double longitude, String description,
                                   String phone, String schedule, String websiteUrl, List<Media> medias) {
        final CreateLandmarkRequest request = new CreateLandmarkRequest(name, type, latitude, longitude, description, phone, schedule, websiteUrl);
        // Read once into a local so the whole save works on one landmark even if the field changes
        // while requests run.
        final Landmark edited = landmark;
        // A landmark without an id counts as new, so it is created rather than patched.
        if (edited == null || edited.id == null) {
            subscribeSingle(editLandmarkUseCase.landmarkRepository.createLandmark(request, medias),
                    new EditedFlagHandler(this), new ErrorResponseHandler(this), new EditableToggleAction(this));
        } else {
            final String landmarkId = edited.id;
            // Snapshot of the pictures the landmark had when the dialog opened; null counts as
            // none, so nothing is deleted.
            final List<Media> before = edited.medias != null ? edited.medias : new ArrayList<>();
            // Picture calls start only after the edit succeeds; if editLandmark fails, no media
            // call is made and the Single fails.
            Single<Landmark> saved = editLandmarkUseCase.landmarkRepository.editLandmark(request, landmarkId).flatMap(result -> {
                List<Completable> tasks = new ArrayList<>();
                for (Media media : medias) {
                    // A picture with no key is not stored yet, so it is uploaded: new list [A(k1),
                    // C(no key)] over before [A(k1), B(k2)] adds C here and deletes B below.
                    if (media.key == null) {
                        tasks.add(editLandmarkUseCase.landmarkRepository.addMedia(landmarkId, media));
                    }
                }
                for (Media media : before) {
                    // Removal is judged by contains, that is Media.equals, against the list the
                    // dialog passed; pictures without a key are never deleted.
                    if (media.key != null && !medias.contains(media)) {
                        tasks.add(editLandmarkUseCase.landmarkRepository.deleteLandmarkMedia(landmarkId, media.key));
                    }
                }
                // concat runs the calls one after another, adds before deletes, and stops at the
                // first failure, failing the Single; with no calls it completes at once and the
                // edited landmark passes straight through.
                return Completable.concat(tasks).andThen(Single.just(result));
            });
            subscribeSingle(saved, new SaveMediaHandler(this, medias, request), new ClearMediaHandler(this, medias, request),
                    new ToggleEditableHandler(this, medias, request));
        }
    }
}
