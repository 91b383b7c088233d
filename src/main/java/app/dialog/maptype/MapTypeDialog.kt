/*
 * Lets the user pick one of four map types with radio buttons and forwards each choice to
 * MapTypePresenter through withPresenter. The presenter answers through the MapTypeView and
 * MapTypeNavigator callbacks. showMapType checks the matching button and remembers the type, and
 * returnMapType hands a Bundle to putResult. finishWithResult and showLoginRequired open another
 * screen whose result goes back to the presenter. Normal, terrain and satellite go straight to
 * setMapType, while topographic first asks for WRITE_EXTERNAL_STORAGE and only reaches setMapType
 * from onRequestPermissionsResult. A denial, or a tap on the root layout, closes the dialog.
 */
package app.dialog.maptype

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.RadioButton
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.actions.SubscriptionsFragment
import app.detail.actions.LoginDialog
import app.maptype.MapTypeNavigator
import app.maptype.MapTypePresenter
import app.maptype.MapTypeView
import app.recording.BasePresenterFragment
import app.units.MapType
import com.jalbeto.android.R
import kotlin.reflect.KClass

class MapTypeDialog : BasePresenterFragment<MapTypePresenter>(), MapTypeView, MapTypeNavigator {

    /**
     * Last type passed to showMapType; it is null until the presenter has shown one, and onResume
     * uses it to check the button again.
     */
    var selectedMapType: MapType? = null





    private val layout by lazy { requireView().findViewById<ConstraintLayout>(R.id.dialog_map_type_constraint_layout) }

    private val normalButton by lazy { requireView().findViewById<RadioButton>(R.id.dialog_map_type_normal) }
    private val terrainButton by lazy { requireView().findViewById<RadioButton>(R.id.dialog_map_type_terrain) }
    private val satelliteButton by lazy { requireView().findViewById<RadioButton>(R.id.dialog_map_type_satellite) }
    private val topographicButton by lazy { requireView().findViewById<RadioButton>(R.id.dialog_map_type_topographic) }


    /**
     * Asks for write access to external storage under the given request code; the answer arrives
     * in onRequestPermissionsResult, which does not look at the code.
     */
    private val requestStoragePermission = { requestCode: Int ->
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            requestCode
        )
    }

    override fun returnMapType(bundle: Bundle) {
        putResult(bundle)
    }

    override fun finishWithResult(bundle: Bundle) {
        // The callback runs with the result of SubscriptionsFragment and passes it to the
        // presenter's setMapTypeResult.
        openScreen(SubscriptionsFragment::class, bundle) { withPresenter { setMapTypeResult(it) } }
    }

    override fun showMapType(mapType: MapType) {
        selectedMapType = mapType
        when (mapType) {
            MapType.NORMAL -> normalButton.isChecked = true
            MapType.TERRAIN -> terrainButton.isChecked = true
            MapType.SATELLITE -> satelliteButton.isChecked = true
            MapType.TOPOGRAPHIC -> topographicButton.isChecked = true
        }
    }

    override fun showLoginRequired(bundle: Bundle) {
        showDialog(LoginDialog::class, bundle) { withPresenter { onLoginDismiss(it) } }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied entry counts as a refusal, as does an empty array. A non-empty array with no
        // denied entry counts as granted.
        if (grantResults.isNotEmpty() && !grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            onStoragePermissionAllowed()
        } else {
            // For each grant result, the permission at the first index holding that same result
            // value is checked for a rationale. doNotAsk is true when none of them returns true,
            // and only then is the toast shown after closing.
            val doNotAsk = grantResults.map { shouldShowRequestPermissionRationale(permissions[grantResults.indexOf(it)]) }.contains(true).not()
            if (doNotAsk) {
                close()
                Toast.makeText(requireContext(), requireContext().getString(R.string.you_dont_have_topographic_map_permissions), Toast.LENGTH_LONG).show()
            }
            else {
                close()
            }
        }
    }

    private fun onStoragePermissionAllowed() {
        withPresenter { setMapType(MapType.TOPOGRAPHIC) }
    }



    override fun getViewModelClass(): KClass<MapTypePresenter> {
        return MapTypePresenter::class
    }

    override fun setupViews() {
        normalButton.setOnClickListener {
            withPresenter { setMapType(MapType.NORMAL) }
        }
        terrainButton.setOnClickListener {
            withPresenter { setMapType(MapType.TERRAIN) }
        }
        satelliteButton.setOnClickListener {
            withPresenter { setMapType(MapType.SATELLITE) }
        }
        // The topographic map is only selected once storage access is granted
        topographicButton.setOnClickListener {
            requestStoragePermission(1)
        }
        layout.setOnClickListener {
            close()
        }
    }

    override fun onViewDestroyed() {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_map_type
    }

    override fun onResume() {
        if (selectedMapType != null) {
            showMapType(selectedMapType!!)
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
