/*
 * Contract taking an integer progress value and a list of names.
 */
package app.media.detail;

import app.mvp.ComponentKey;
import java.util.List;

public interface RouteListView2 extends ComponentKey {

    void setProgress(int progress);

    void showNames(List<String> names);

}
