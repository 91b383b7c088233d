/*
 * Lets the user pick a federation from a list, enter an identity number and a code, and send them
 * to a presenter. The presenter fills the list through showFederations and reports progress and
 * errors through setLoading, showMessage and showError. setupViews wires the views once the layout
 * exists. The text watchers clear error markers and update fieldValidity, which setFieldValid uses
 * to enable or disable the add button. When the button is tapped, it resolves the checked
 * federation, uppercases the identity field and checks it against two patterns, then calls
 * submitFederation only if the check passes.
 */
package app.federation.dialog

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model2.Federation
import e.a.b.d.federation.FederationPresenterImpl
import e.a.b.d.federation.FederationRouter
import e.a.b.d.federation.FederationView
import app.recording.BasePresenterFragment
import app.map.util.hasInternetConnection
import app.map.util.hideKeyboard
import app.map.util.setStatusBarPaddingTop
import app.ui.federation.FederationAdapter
import app.ui.watchers.TextChangeWatcher
import com.jalbeto.android.R
import java.util.Locale
import kotlin.reflect.KClass

class AddFederationDialog(
) : BasePresenterFragment<FederationPresenterImpl>(), FederationView,
    FederationRouter {

    /**
     * Views are found lazily through requireView, so reading any of them before the view exists
     * throws; setupViews is their earliest use.
     */
    private val container by lazy {
        requireView().findViewById<ConstraintLayout>(
            R.id.dialog_add_federation_parent_layout
        )
    }
    private val progressBar by lazy { requireView().findViewById<ProgressBar>(R.id.dialog_add_federation_progress_bar) }
    private val dniInput by lazy { requireView().findViewById<EditText>(R.id.dialog_add_federation_dni) }
    private val codeInput by lazy { requireView().findViewById<EditText>(R.id.dialog_add_federation_code) }
    private val errorText by lazy { requireView().findViewById<TextView>(R.id.dialog_add_federation_error) }
    private val dniError by lazy { requireView().findViewById<TextView>(R.id.dialog_add_federation_error_dni) }
    private val linkView by lazy { requireView().findViewById<TextView>(R.id.dialog_add_federation_link) }
    private val addButton by lazy { requireView().findViewById<Button>(R.id.dialog_add_federation_add) }
    private val federationRecycler by lazy { requireView().findViewById<RecyclerView>(R.id.dialog_add_federation_federation_recycler_view) }
    private val adapter = FederationAdapter()
    /**
     * Eight digits followed by one letter from the listed set; "12345678Z" matches.
     */
    private val dniPattern = Regex("^[0-9]{8}[TRWAGMYFPDXBNJZSQVHLCKE]$")
    /**
     * A leading X, Y or Z, seven digits and a letter from the same set, so "X1234567L" matches,
     * while a bare "12345678" fails both patterns.
     */
    private val niePattern = Regex("^[XYZ][0-9]{7}[TRWAGMYFPDXBNJZSQVHLCKE]$")
    // An entry is true while its field still fails validation; the add button is enabled only when none does.
    private var fieldValidity = mutableListOf(true, true)
    /**
     * Assigned on every add tap before submitFederation reads it; reading it earlier would throw
     * because it is lateinit.
     */
    private lateinit var checkedFederation: Federation

    override fun onViewDestroyed() {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_add_federation
    }

    /**
     * Both adapter lists are rebuilt together, so checkedStates[i] always belongs to
     * federations[i]. An empty result leaves both lists empty, and the add handler then shows the
     * download error toast.
     */
    override fun showFederations(list: List<Federation>) {
        adapter.let { federationAdapter ->
            federationAdapter.federations.clear()
            federationAdapter.checkedStates.clear()
            if (list.isNotEmpty()) {
                federationAdapter.federations.addAll(list)
                federationAdapter.checkedStates.addAll(list.map { false })
                // Preselects the first federation, so one entry is checked from the start.
                federationAdapter.checkedStates[DEFAULT_FEDERATION_INDEX] = true
            }
            federationAdapter.notifyDataSetChanged()
        }
    }

    override fun getViewModelClass(): KClass<FederationPresenterImpl> {
        return FederationPresenterImpl::class
    }

    override fun setupViews() {
        context.setStatusBarPaddingTop(container)
        container.setOnClickListener {
            context.hideKeyboard()
            close()
        }
        addButton.setOnClickListener {
            // The selection is resolved on every tap, so the current choice is submitted.
                adapter.let { fedAdapter ->
                    if (fedAdapter.federations.isEmpty()) {
                        showError()
                        return@setOnClickListener
                    }
                    // With nothing checked, it falls back to the first federation; if several
                    // entries are true, indexOf takes the first of them.
                    if (!fedAdapter.checkedStates.contains(true))
                        checkedFederation = fedAdapter.federations[DEFAULT_FEDERATION_INDEX]
                    else
                        checkedFederation =
                            fedAdapter.federations[fedAdapter.checkedStates.indexOf(true)]
                }
            var errorFound = false
            // Rewrites the field in uppercase, so "x1234567l" becomes "X1234567L" and can match.
            // Setting the text also fires the identity field's watcher, which hides the labels and
            // resets its validity entry before the checks below set it again.
            dniInput.text = Editable.Factory.getInstance()
                .newEditable(dniInput.text.toString().uppercase(Locale.getDefault()))

            // Check dni
            if (dniInput.text.toString() != "") {
                if (!dniInput.text.toString().matches(dniPattern) && !dniInput.text.toString()
                        .matches(niePattern)
                ) {
                    showMessage(
                        field = DNI,
                        errorMessage = context!!.getString(R.string.enter_valid_dni_nif_or_nie)
                    )
                    errorFound = true
                    // Marks the field as failing, which disables the add button until the next
                    // edit clears the entry.
                    setFieldValid(DNI_INDEX, true)
                } else {
                    // On a match, the error label is hidden and a tick appears at the end of the
                    // input.
                    errorViewFor(DNI).apply {
                        inputFor(DNI).setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.edit_form,
                            0,
                            R.drawable.tick,
                            0
                        )
                        visibility = View.INVISIBLE
                    }
                    setFieldValid(DNI_INDEX, false)
                }
            } else {
                // An empty field is reported on its own label and also blocks submission.
                showMessage(field = DNI, errorMessage = context!!.getString(R.string.empty_field))
                setFieldValid(DNI_INDEX, true)
                errorFound = true
            }

            // Only the identity field is checked here; the code field affects submission only
            // through the button's enabled state.
            if (!errorFound) {
                context.hideKeyboard()
                withPresenter {
                    submitFederation(
                        checkedFederation,
                        codeInput.text.toString(),
                        dniInput.text.toString()
                    )
                }
            }
        }

        federationRecycler.adapter = adapter
        // Any edit hides both error labels and the end icon. A non-empty field counts as passing
        // until the next tap checks it again.
        dniInput.addTextChangedListener(TextChangeWatcher {
            dniInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.edit_form, 0, 0, 0)
            dniError.visibility = View.INVISIBLE
            errorText.visibility = View.INVISIBLE
            if (dniInput.text.toString() == "") {
                setFieldValid(DNI_INDEX, true)
            } else {
                setFieldValid(DNI_INDEX, false)
            }
        })

        // Same as the identity watcher, except that the identity field's own error label is left
        // as it is.
        codeInput.addTextChangedListener(TextChangeWatcher {
            codeInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.edit_form, 0, 0, 0)
            errorText.visibility = View.INVISIBLE
            if (codeInput.text.toString() == "") {
                setFieldValid(CODE_INDEX, true)
            } else {
                setFieldValid(CODE_INDEX, false)
            }
        })

        // Adds an underline while keeping the existing paint flags.
        linkView.paintFlags = linkView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        linkView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://www.feec.cat/fem-muntanya/federat/")
            ContextCompat.startActivity(context!!, intent, null)
        }
    }

    /**
     * Unknown field names fall back to the general error label, so messages for any other field
     * still appear there.
     */
    private fun errorViewFor(field: String): TextView {
        return when (field) {
            DNI -> dniError
            CODE -> errorText
            else -> errorText
        }
    }

    private fun inputFor(field: String): EditText {
        return when (field) {
            DNI -> dniInput
            CODE -> codeInput
            else -> codeInput
        }
    }

    /**
     * With fieldValidity [false, true], calling setFieldValid(1, false) leaves no true entry, so
     * indexOf returns -1 and the button is enabled.
     */
    private fun setFieldValid(index: Int, valid: Boolean) {
        fieldValidity[index] = valid
        addButton.isEnabled = (fieldValidity.indexOf(true) == -1)
    }

    override fun showError() {
        Toast.makeText(
            context,
            context!!.getString(R.string.error_downloading_federations),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun setLoading(is_loading: Boolean) {
        progressBar.visibility = if (is_loading) View.VISIBLE else View.INVISIBLE
    }

    override fun showMessage(field: String, errorMessage: String?) {
        // With a connection, the message goes to the field's own label and input. Without one, the
        // general label shows the no-internet text whatever the field.
        if (context.hasInternetConnection()) {
            val errorText = errorViewFor(field)
            val input = inputFor(field)
            errorText.visibility = View.VISIBLE
            // A null message falls back to a generic text.
            errorText.text = errorMessage ?: context!!.getString(R.string.something_went_wrong)
            // "detail" maps to the general label and the code input, but no error icon is placed
            // on that input.
            if (field != "detail") {
                input.setCompoundDrawablesWithIntrinsicBounds(R.drawable.edit_form, 0, R.drawable.error, 0)
            }
        } else {
            errorText.visibility = View.VISIBLE
            errorText.text = context!!.getString(R.string.no_internet)
        }
    }

    companion object {
        /**
         * Both the preselected entry and the fallback when nothing is checked.
         */
        const val DEFAULT_FEDERATION_INDEX = 0
        private const val DNI = "dni"
        private const val CODE = "code"
        /**
         * Positions in fieldValidity; they must stay within its two entries.
         */
        private const val DNI_INDEX = 0
        private const val CODE_INDEX = 1
    }

}
