/*
 * Operations the options presenter invokes on its view; dismiss and setEnabled are reached through
 * the action objects in this package.
 */
package app.federation.detail2;

import app.mvp.ComponentKey;

import java.util.List;

public interface OptionsView extends ComponentKey {

    void showTitle(String iconUrl);

    void setEnabled(boolean enabled);

    void showError(String errorMessage);

    void showWarning(String message);

    void showPath(String fileUrl);

    void dismiss();

    void showList(List<String> data);

    void showMessage(String message);

}
