/*
 * Fragment base whose onViewDestroyed hook, empty by default, runs after the view is destroyed.
 */
package app.recording

import app.mvp.BasePresenter

abstract class BasePresenterFragment<P : BasePresenter<*, *>> : BaseFragment<P>() {

    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}
