/*
 * Screen operations the federation presenter drives: toggling the loading state, showing a generic
 * error, listing federations and showing a titled message.
 */
package e.a.b.d.federation;

import app.model2.Federation;
import app.mvp.ComponentKey;

import java.util.List;

public interface FederationView extends ComponentKey {
    void setLoading(boolean loading);

    void showError();

    void showFederations(List<Federation> federations);

    void showMessage(String title, String message);
}
