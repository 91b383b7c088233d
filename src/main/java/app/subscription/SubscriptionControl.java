/*
 * Operations carried out by the actions handed to whenViewReady: a subscribed flag, a plan index,
 * progress flags, and one display method for each of five subscription products.
 */
package app.subscription;

import app.model2.SubscriptionItem;
import app.mvp.ComponentKey;

public interface SubscriptionControl extends ComponentKey {
  void setSubscribed(boolean subscribed);

  void setPlanIndex(int index);

  void setLoading(boolean loading);

  void setProcessing(boolean processing);

  void showMonthlyItem(SubscriptionItem item);

  void showYearlyItem(SubscriptionItem item);

  void showBasicYearlyItem(SubscriptionItem item);

  void showAdvancedYearlyItem(SubscriptionItem item);

  void showCompleteYearlyItem(SubscriptionItem item);
}
