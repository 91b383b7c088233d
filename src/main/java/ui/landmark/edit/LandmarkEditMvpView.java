/*
 * These are the screen calls the landmark edit presenter reaches through actions queued with
 * whenViewReady. EditableSetter, EditableStateAction and SetEditableAction drive setEditable, and
 * RefreshLandmarkAction drives refresh.
 */
package ui.landmark.edit;

import android.os.Bundle;

import app.model.PlaceCategory;
import app.model2.Media;
import app.mvp.ComponentKey;

import java.util.List;

public interface LandmarkEditMvpView extends ComponentKey {
  void showName(String name);

  void showCategory(String category);

  void showSubtitle(String subtitle);

  void showTitle(String title);

  void showAddress(String address);

  void showMedias(List<Media> medias);

  void setEditable(boolean editable);

  void showLandmark(Bundle bundle);

  void showLatitude(double latitude);

  void showLongitude(double longitude);

  void showMap(PlaceCategory category);

  void refresh();

  void showLoading();

  void hideLoading();

  void showEmpty();
}
