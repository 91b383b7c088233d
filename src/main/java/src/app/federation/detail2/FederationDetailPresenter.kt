package app.federation.detail2

import android.os.Bundle
import app.data.prefs.models.PreferenceItem
import app.di.AuthHolder
import app.mvp.BasePresenter

class FederationDetailPresenter(
  private val federationUseCase: AuthHolder
) : BasePresenter<OptionsView, OptionsRouter>(), OptionsScreen {

  override fun pageName(): String {
    return "FederationDetail"
  }

  private lateinit var federation: PreferenceItem

  override fun readArguments(arguments: Bundle) {
    // Throws if "federation" is absent, because a null result cannot be cast to the non-null
    // PreferenceItem.
    federation = arguments.getSerializable("federation") as PreferenceItem
    whenViewReady { it.showWarning(federation.warning) }
    whenViewReady { it.showMessage(federation.message) }
    whenViewReady { it.showTitle(federation.title) }
    whenViewReady { it.showPath(federation.location.path) }

    // showError is called only when the location carries an error.
    federation.location.error?.let { error ->
      whenViewReady { it.showError(error) }
    }

    // Always two entries, primary first, then secondary.
    whenViewReady { it.showList(listOf(federation.primary, federation.secondary)) }
  }
}
