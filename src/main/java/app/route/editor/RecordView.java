/*
 * Screen-side calls that each take a Bundle; only showPoi also takes the editable flag, supplied
 * by ShowPoiAction.
 */
package app.route.editor;

import android.os.Bundle;

public interface RecordView extends app.mvp.Presenter {
  void showPoiDetails(Bundle bundle);

  void showEditor(Bundle bundle);

  void showPoi(Bundle bundle, boolean editable);

  void showSummary(Bundle bundle);

  void showError(Bundle bundle);

  void showRecord(Bundle bundle);

  void showStatus(Bundle bundle);

  void showSaved(Bundle bundle);
}
