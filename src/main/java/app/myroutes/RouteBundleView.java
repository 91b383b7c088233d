/*
 * Bundle-taking calls on the router side; SendFileAction, SendFilterAction, SendSortOptionsAction
 * and the empty-bundle actions call them.
 */
package app.myroutes;

import android.os.Bundle;
import app.mvp.Presenter;

public interface RouteBundleView extends Presenter {
    void applySort(Bundle bundle);

    void showBundle(Bundle bundle);

    void showFile(Bundle bundle);

    void showFilter(Bundle bundle);

    void showFilters(Bundle bundle);

    void showHeader(Bundle bundle);
}
