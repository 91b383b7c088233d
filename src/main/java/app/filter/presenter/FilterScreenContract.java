/*
 * An empty Presenter subtype used as FilterPresenter's second type argument.
 */
package app.filter.presenter;

import app.mvp.Presenter;

public interface FilterScreenContract extends Presenter {
}
