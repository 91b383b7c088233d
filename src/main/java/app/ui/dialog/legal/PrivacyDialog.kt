/*
 * Full-screen dialog that shows the privacy policy in a web view. setupViews pads the layout below
 * the status bar and wires the back button and the outer layout to close(). It then loads a policy
 * page chosen by the device language.
 */
package app.ui.dialog.legal

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.mvp.ComponentKey
import app.mvp.Presenter
import app.legal.privacy.PrivacyPolicyPresenter
import app.recording.BasePresenterFragment
import app.map.util.setStatusBarPaddingTop
import com.jalbeto.android.R
import com.jalbeto.android.commons.views.PRWebView
import java.util.Locale
import kotlin.reflect.KClass

class PrivacyDialog :
    BasePresenterFragment<PrivacyPolicyPresenter>(),
    ComponentKey,
    Presenter {

    // VIEWS
    private val parentLayout by lazy { findView(R.id.dialog_terms_and_conditions_parent_layout) as ConstraintLayout }
    private val goBackButton by lazy { findView(R.id.dialog_terms_and_conditions_go_back) as ImageView }
    private val webView by lazy { findView(R.id.dialog_terms_and_conditions_webview) as PRWebView }

    // ACCESSORS
    override fun getLayoutId(): Int = R.layout.dialog_terms_and_conditions
    override fun getViewModelClass(): KClass<PrivacyPolicyPresenter> = PrivacyPolicyPresenter::class

    override fun onViewDestroyed() {}

    override fun setupViews() {
        // Top padding keeps the back button and the web view clear of the status bar.
        setStatusBarPaddingTop(context, parentLayout)
        goBackButton.setOnClickListener { close() }
        parentLayout.setOnClickListener { close() }

        // Only the English, Spanish and Catalan codes map to themselves. Any other code, for
        // example "fr", falls back to "en".
        val deviceLanguage = Locale.getDefault().language
        val definedLanguage = when (deviceLanguage) {
            "en" -> "en"
            "es" -> "es"
            "ca" -> "ca"
            else -> "en"
        }

        // The chosen code is a path segment, so a device set to "ca" loads the Catalan privacy
        // page from the static content host.
        webView.loadUrl("https://static-content.example/$definedLanguage/privacy.html")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
