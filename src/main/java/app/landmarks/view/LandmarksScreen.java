/*
 * View-side contract driven by the presenter through whenViewReady: the list, empty and busy
 * states, enabling, clearing errors, a subscription bundle and a retry callback.
 */
package app.landmarks.view;

import android.os.Bundle;

import app.model2.LandmarkBase;
import app.mvp.ComponentKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LandmarksScreen extends ComponentKey {
    void showLandmarks(List<? extends LandmarkBase> landmarks);
    void setEnabled(boolean enable);
    void setBusy(boolean enable);
    void showEmpty();
    void clearError();
    void sendSubscription(Bundle bundle);
    void setRetryHandler(Function0<Unit> block);
}
