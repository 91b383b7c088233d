/*
 * Shows a message with a title and a body, which the presenter fills in through the MessageView
 * setters. Tapping the outer layout calls close(), and the views are looked up lazily on first
 * use.
 */
package app.ui.dialog

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.mvp.Presenter
import app.mvp.dialogs.MessageScreen
import app.mvp.dialogs.MessageView
import app.recording.BasePresenterFragment
import com.jalbeto.android.R
import kotlin.reflect.KClass

internal class MessageDialog :
    BasePresenterFragment<MessageScreen>(),
    MessageView,
    Presenter {

    // VIEWS
    private val messageTextView by lazy { findView(R.id.dialog_message_title) as TextView }
    private val messageBodyView by lazy { findView(R.id.dialog_message_message) as TextView }
    private val parentLayout by lazy { findView(R.id.dialog_message_parent_layout) as ConstraintLayout }

    // ACCESSORS
    override fun getLayoutId(): Int = R.layout.dialog_message
    override fun getViewModelClass(): KClass<MessageScreen> = MessageScreen::class

    override fun onViewDestroyed() {}

    override fun setupViews() {
        parentLayout.setOnClickListener { close() }
        // LinkMovementMethod makes link spans in the body respond to taps and lets long text
        // scroll inside the view.
        messageBodyView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Visibility is set to VISIBLE on every call, so the title shows once one is given, whatever
     * its starting visibility.
     */
    override fun setTitle(title: String) { messageTextView.run { visibility = View.VISIBLE; text = title } }

    override fun setMessage(message: String) { messageBodyView.text = message }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
