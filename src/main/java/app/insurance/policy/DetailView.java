/*
 * View contract for a detail screen that receives each value to display as a separate call, with
 * no return values.
 */
package app.insurance.policy;

import app.mvp.ComponentKey;

import java.util.Date;

public interface DetailView extends ComponentKey {

    void showTitle(String textTitle);

    void showSubtitle(String textSubtitle);

    void showCount(int count);

    void showDate(Date date);

    void showName(String name);

    void showDescription(String description);

}
