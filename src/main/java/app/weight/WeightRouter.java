/*
 * Router type that RoundedWeightAction hands its rounded-weight Bundle to through putResult.
 */
package app.weight;

import app.mvp.Presenter;

public interface WeightRouter extends Presenter {
}
