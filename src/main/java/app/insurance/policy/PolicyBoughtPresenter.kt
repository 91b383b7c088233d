/*
 * Shows a bought policy's details from the "policy_bought" argument. When no plan was given, it
 * loads the insurances and uses the one whose id matches to fill fields 0 and 1.
 */
package app.insurance.policy

import android.os.Bundle
import app.di.InsuranceProvider
import e.a.b.d.f.y.payment.PaymentBoughtData
import app.mvp.BasePresenter
import unnamed.RouteFieldUpdateAction

class PolicyBoughtPresenter(
    private val insuranceUseCase: InsuranceProvider
) : BasePresenter<DetailView, Any>(), DetailRouter {

  override fun pageName(): String {
    return "PolicyBought"
  }

  override fun readArguments(arguments: Bundle) {
    val detail = arguments.getSerializable("policy_bought") as PaymentBoughtData

    whenViewReady { it.showSubtitle(detail.email) }
    whenViewReady { it.showDate(detail.initialDate) }
    // Count and title are shown only when days and plan are non-null; days goes through toInt
    // first.
    detail.days?.toInt()?.let { d -> whenViewReady { it.showCount(d) } }
    detail.plan?.let { p -> whenViewReady { it.showTitle(p) } }
    whenViewReady { it.showName(detail.name) }
    whenViewReady { it.showDescription(detail.phoneNumber) }

    if (detail.plan == null) {
      // If no insurance id matches, nothing more is shown; the two other handlers do nothing.
      subscribeSingle(insuranceUseCase.getInsurance(), {
          it.firstOrNull { i -> i.id == detail.insuranceId }?.let {
            whenViewReady(RouteFieldUpdateAction(0, it))
            whenViewReady(RouteFieldUpdateAction(1, it))
          }
      }, {}, {})
    }
  }
}
