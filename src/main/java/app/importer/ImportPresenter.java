/*
 * Presenter for importing a route file. readArguments stores an optional path; importRoute strips
 * "/root" from a path, asks the route repository to import that file and routes the outcome. On
 * success the route id goes back through the router via RouteImportedAction. On failure the view
 * gets one of three RouteMapStatusAction values, chosen by the exact error message, and then the
 * router is closed. A third callback forwards a boolean to the view's setLoading. selectedFiles is
 * the list that FileSelectedHandler appends to and ImportFilesAction shows.
 */
package app.importer;

import android.os.Bundle;

import app.di.GpxFileScanner;
import app.di.RouteHolder;
import app.flavor.ApiException;
import app.mvp.BasePresenter;

import io.reactivex.Single;

import unnamed.RouteMapStatusAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImportPresenter extends BasePresenter<ImportView, ImportRouter> implements ImportScreen {

    public final RouteHolder importRouteUseCase;

    public final GpxFileScanner importFileUseCase;

    /**
     * Set only when the arguments contain a "file" string; otherwise it keeps its previous value,
     * which is null for a fresh presenter.
     */
    public String filePath;

    /**
     * Created empty in the constructor and shared with FileSelectedHandler and ImportFilesAction,
     * which add to it and read it directly.
     */
    public List<File> selectedFiles;

    public ImportPresenter(final RouteHolder importRouteUseCase, final GpxFileScanner importFileUseCase) {
        super();
        Intrinsics.checkNotNullParameter(importRouteUseCase, "importRouteUseCase");
        Intrinsics.checkNotNullParameter(importFileUseCase, "importFileUseCase");
        this.importRouteUseCase = importRouteUseCase;
        this.importFileUseCase = importFileUseCase;
        this.selectedFiles = new ArrayList<>();
    }

    @Override
    public void readArguments(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        final String path = bundle.getString("file");
        if (path != null) {
            this.filePath = path;
        }
    }

    public void importRoute(final String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Drop the "/root" part of the picked path
        final String removeAlias = StringsKt.replace(path, "/root", "", false);
        final Single<Long> routeResult = this.importRouteUseCase.routeRepository.importRoutes(new File(removeAlias));
        this.subscribeSingle(routeResult, object -> {
            // The Single emits a Long; it arrives as Object and is unboxed through Number.
            final long routeId = ((Number) object).longValue();
            whenRouterReady(new RouteImportedAction(routeId));
            return Unit.INSTANCE;
        }, object -> {
            final ApiException error = (ApiException) object;
            Intrinsics.checkNotNullParameter(error, "it");
            final String message = error.getMessage();
            if (message != null) {
                // Messages are matched exactly, including the "java.lang.RuntimeException: "
                // prefix; any other text, like a null message, falls back to CLOSE_ACTION.
                switch (message) {
                    case "java.lang.RuntimeException: Format not supported":
                        whenViewReady(RouteMapStatusAction.EXIT_ACTION);
                        break;
                    case "java.lang.RuntimeException: Duplicated stretch":
                        whenViewReady(RouteMapStatusAction.TAP_ACTION);
                        break;
                    default:
                        whenViewReady(RouteMapStatusAction.CLOSE_ACTION);
                        break;
                }
            } else {
                whenViewReady(RouteMapStatusAction.CLOSE_ACTION);
            }
            // Runs after whichever status was chosen, so every failure ends by closing the router.
            whenRouterReady(CloseRouterAction.instance);
            return Unit.INSTANCE;
        }, object -> {
            // The flag is passed on to setLoading as received; a null value would fail on
            // unboxing.
            final boolean enabled = (Boolean) object;
            whenViewReady(new SetLoadingAction(enabled));
            return Unit.INSTANCE;
        });
    }

    @Override
    public String pageName() {
        return "ImportPresenter";
    }
}
