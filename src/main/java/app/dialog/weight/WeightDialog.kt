package app.dialog.weight

import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.map.util.hideKeyboard
import app.recording.BasePresenterFragment
import app.ui.watchers.TextChangeWatcher
import app.weight.RoundedWeightAction
import app.weight.WeightPresenter
import app.weight.WeightRouter
import app.weight.WeightView
import com.jalbeto.android.R
import kotlin.reflect.KClass

class WeightDialog :
    BasePresenterFragment<WeightPresenter>(),
    WeightView,
    WeightRouter,
    AdapterView.OnItemSelectedListener {

    private val weightInput: EditText by lazy { requireView().findViewById<EditText>(R.id.dialog_weight_weight) }

    private val saveButton: TextView by lazy { requireView().findViewById<TextView>(R.id.dialog_weight_save) }

    private val unitSpinner: Spinner by lazy { requireView().findViewById<Spinner>(R.id.dialog_weight_spinner) }

    private val weightLayout: ConstraintLayout by lazy {
        requireView().findViewById<ConstraintLayout>(R.id.dialog_weight_constraint_layout)
    }

    /**
     * Stays kilograms until the spinner reports a selection.
     */
    private var isKilogram: Boolean = true

    override fun showWeight(weight: String) {
        weightInput.text = Editable.Factory.getInstance().newEditable(weight)
    }

    /**
     * Callback method to be invoked when an item in this view has been
     * selected. This callback is invoked only when the newly selected
     * position is different from the previously selected position or if
     * there was no selected item.
     *
     * Implementers can call getItemAtPosition(position) if they need to access the
     * data associated with the selected item.
     *
     * @param parent The AdapterView where the selection happened
     * @param view The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter
     * @param id The row id of the item that is selected
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Position 0 of weight_array is treated as kilograms; every other position means pounds.
        isKilogram = (position == ZERO_POSITION)
    }

    /**
     * Callback method to be invoked when the selection disappears from this
     * view. The selection can disappear for instance when touch is activated
     * or when the adapter becomes empty.
     *
     * @param parent The AdapterView that now contains no selected item.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun getViewModelClass(): KClass<WeightPresenter> = WeightPresenter::class

    override fun getLayoutId(): Int = R.layout.dialog_weight

    override fun setupViews() {

        // Tapping the root layout hides the keyboard and closes without saving anything.
        weightLayout.setOnClickListener {
            context.hideKeyboard()
            close()
        }

        // Listen to user input
        //
        weightInput.addTextChangedListener(
            TextChangeWatcher {
                // Enable the save button only when the weight input is not empty
                //
                saveButton.isEnabled = (weightInput.text.toString() != "")
            }
        )

        // Save button click
        //
        saveButton.setOnClickListener {
            context.hideKeyboard()
            // Reading, clamping, converting and sending all wait until the presenter is available.
            withPresenter {
                // Get weight and convert to kg if chosen unit is pounds
                //
                var weight = weightInput.text.toString().toFloatOrNull() ?: return@withPresenter Unit

                // Clamp the weight values, so we won't get "0" or "5234" for instance
                //
                if (weight < 10) {
                    // Out-of-range input is snapped to the nearest bound and saved with a toast,
                    // not rejected.
                    Toast.makeText(context, context!!.getString(R.string.minimum_weight), Toast.LENGTH_SHORT).show()
                    weight = 10f
                } else if (weight > 200) {
                    Toast.makeText(context, context!!.getString(R.string.maximum_weight), Toast.LENGTH_SHORT).show()
                    weight = 200f
                }

                // In case the units of the user is pounds
                if (!isKilogram) {
                    // 0.45359237 is the exact number of kilograms in one pound. Clamping happens
                    // before this step, so the 10–200 range applies to the number as typed in the
                    // chosen unit. For example, 200 lb becomes about 90.72 kg and 10 lb becomes
                    // about 4.54 kg.
                    weight = (weight * 0.45359237).toFloat()
                }

                // Send weight
                whenRouterReady(RoundedWeightAction(weight))
            }
        }

        // For populating Weight Units menu
        ArrayAdapter.createFromResource(
            context!!,
            R.array.weight_array,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            // Specify layout to be used when menu list appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply adapter to Spinner
            unitSpinner.adapter = adapter
            unitSpinner.onItemSelectedListener = this
        }
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ZERO_POSITION = 0
    }
}
