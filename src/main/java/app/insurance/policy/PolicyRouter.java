/*
 * Router contract for the policy screen that lets actions close it with a result bundle.
 */
package app.insurance.policy;

import android.os.Bundle;

import app.mvp.Presenter;

public interface PolicyRouter extends Presenter {

	void closeWithResult(Bundle result);


}
