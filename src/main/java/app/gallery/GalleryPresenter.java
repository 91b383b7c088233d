/*
 * Presenter for the page named "CameraGallery" that passes the "multiple_pick" flag from its
 * arguments to the view.
 */
package app.gallery;

import android.os.Bundle;

import app.mvp.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryPresenter extends BasePresenter<GalleryView, Object> implements GalleryScreen {
    @Override
    public void readArguments(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        whenViewReady(new Function1<GalleryView, Unit>() {
            @Override
            public Unit invoke(GalleryView view) {
                Intrinsics.checkNotNullParameter(view, "$receiver");
                // The flag is read when the lambda runs, not when readArguments is called, and it
                // defaults to false when the key is absent.
                view.setMultiplePick(bundle.getBoolean("multiple_pick", false));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public String pageName() {
        return "CameraGallery";
    }
}
