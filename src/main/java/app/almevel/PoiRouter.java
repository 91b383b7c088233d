/*
 * Router the POI actions finish through, passing a confirmed flag and a result Bundle.
 */
package app.almevel;

import android.os.Bundle;

import app.mvp.Presenter;

public interface PoiRouter extends Presenter {
    void finishWithResult(boolean confirmed, Bundle bundle);
}
