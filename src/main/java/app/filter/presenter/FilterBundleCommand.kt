/*
 * When invoked, puts the presenter's filter into a new Bundle under "filter" and passes it to the
 * view's putResult.
 */
package app.filter.presenter

import android.os.Bundle
import java.io.Serializable

class FilterBundleCommand constructor(
  private val presenter: FilterPresenter
) : Function1<FilterScreenContract, Unit> {

  override fun invoke(view: FilterScreenContract) {
    val arg = Bundle().apply { putSerializable("filter", presenter.filter as Serializable) }
    view.putResult(arg)
  }
}
