package app.federation.detail2

import android.os.Bundle
import app.insurance.dpo.PreferenceItem
import app.di.AuthHolder
import app.mvp.BasePresenter

class FederationDetailPresenter(
  @JvmField val federationUseCase: AuthHolder
) : BasePresenter<OptionsView, OptionsRouter>(), OptionsScreen {

  override fun pageName(): String {
    return "FederationDetail"
  }

  lateinit var federation: PreferenceItem

  override fun readArguments(arguments: Bundle) {
    // Throws if "federation" is absent, because a null result cannot be cast to the non-null
    // PreferenceItem.
    federation = arguments.getSerializable("federation") as PreferenceItem
    whenViewReady { it.showWarning(federation.clubName) }
    whenViewReady { it.showMessage(federation.licenseName) }
    whenViewReady { it.showTitle(federation.expiresAt) }
    whenViewReady { it.showPath(federation.federation.name) }

    // showError is called only when the federation has a logo.
    federation.federation.logo?.let { error ->
      whenViewReady { it.showError(error) }
    }

    // Always two entries, the local emergency number first, then the international one.
    whenViewReady { it.showList(listOf(federation.numHere, federation.numInternational)) }
  }
}
