/*
 * Display contract for the profile screen, extending ComponentKey. Many action classes in this
 * package take a RouteView and drive one of its methods, such as showItems, showLoading,
 * hideProgress, setVisible or showRoute.
 */
package app.profile.myprofile;

import app.mvp.ComponentKey;
import app.model.AccountStatus;
import app.model.PremiumPlan;
import app.model2.RouteSummary;
import java.util.List;

public interface RouteView extends ComponentKey {
  public void showProgress();
  public void showTitle(String title);
  public void showSubtitle(String subtitle);
  public void hideProgress();
  public void showRetry();
  public void setButtonEnabled(boolean enabled);
  public void showDialog(String msg, String title, String buttonLabel);
  public void setPage(int position);
  public void showEmpty();
  public void clearItems();
  public void showItems(List<RouteSummary> items);
  public void setFlag(boolean flag);
  public void setIndex(int index);
  public void setVisible(boolean flag);
  /**
   * RouteUpdateAction and SetRouteAction fill both arguments from settingsPreferences.getType and
   * getStatus.
   */
  public void showRoute(PremiumPlan plan, AccountStatus status);
  public void showLoading();
  public void setPosition(boolean my, int position);
  public void setColumn(int column);
  public void hideEmpty();
  public void showMessage(String message);
}
