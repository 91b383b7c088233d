/*
 * Router for the sort screen; sendResult receives the Bundle built by sortBy.
 */
package app.sortby;

import android.os.Bundle;

import app.mvp.Presenter;

public interface SortRouter extends Presenter {

    void sendResult(Bundle result);

}
