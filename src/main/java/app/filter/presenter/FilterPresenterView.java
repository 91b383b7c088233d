/*
 * Setters that FilterPresenter calls from its whenViewReady callbacks to show a filter read from a
 * bundle.
 */
package app.filter.presenter;

import app.model.ActivityType;
import app.model.Difficulty;
import app.model.MarkerKind;
import app.mvp.ComponentKey;

import java.util.List;

public interface FilterPresenterView extends ComponentKey {

    void setCategories(List<? extends ActivityType> list);

    void setDifficulties(List<? extends MarkerKind> list);

    void setRouteType(Difficulty difficulty);

    void setFavoritesOnly(boolean z);

    void setFilterType(boolean z);

    /**
     * Both ends are whole minutes, defaulting to 15 and 375 when unset.
     */
    void setDurationRange(float f, float f2);

    /**
     * Kilometres or miles, following the distance setting; 1 and 51 when unset.
     */
    void setDistanceRange(float f, float f2);

    void setDistanceLabels(String str, String str2);

    void setDurationLabels(String str, String str2);
}
