/*
 * View contract for the weight page, which shows a weight already formatted as text.
 */
package app.weight;

import app.mvp.ComponentKey;

public interface WeightView extends ComponentKey {
    void showWeight(String weight);
}
