/*
 * Shows the details of one federation license: FederationDetailPresenter pushes data through the
 * OptionsView and OptionsRouter methods, and each method writes one value into a view. These
 * methods set the expiration date, license, club and federation texts, load the logo from a string
 * with Glide, toggle the progress bar and set up the emergency number row. Each view is found on
 * first access and the result is kept for later calls. setupViews sends delete clicks to a
 * ConfirmationDialog with a FederationResultListener and sends back clicks to close().
 */
package app.federation.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.federation.detail2.FederationDetailPresenter
import app.federation.detail2.OptionsRouter
import app.federation.detail2.OptionsView
import app.map.util.getGlideRequestManager
import app.map.util.setStatusBarPaddingTop
import app.recording.BasePresenterFragment
import app.ui.dialog.ConfirmationDialog
import com.jalbeto.android.R
import kotlin.reflect.KClass

class FederationDetailFragment : BasePresenterFragment<FederationDetailPresenter>(), OptionsView,
  OptionsRouter {

  // Views
  private val parentLayout : ConstraintLayout by lazy {
    findView( R.id.dialog_federation_detail_parent_layout ) as ConstraintLayout
  }
  private val deleteButton : ImageView by lazy {
    findView( R.id.dialog_federation_detail_delete ) as ImageView
  }
  private val goBackButton : ImageView by lazy {
    findView( R.id.dialog_federation_detail_go_back ) as ImageView
  }

  private val progressBar : ProgressBar by lazy {
    findView( R.id.dialog_federation_detail_progress_bar ) as ProgressBar
  }
  private val logoView : ImageView by lazy {
    findView(R.id.dialog_federation_detail_logo) as ImageView
  }
  private val emergencyNumberLayout : ConstraintLayout by lazy {
    findView(R.id.dialog_federation_detail_emergency_number) as ConstraintLayout
  }
  private val clubNameView : TextView by lazy {
    findView(R.id.dialog_federation_detail_name_club) as TextView
  }
  private val expirationDateView : TextView by lazy {
    findView(R.id.dialog_federation_detail_expiration_date) as TextView
  }
  private val federationView : TextView by lazy {
    findView(R.id.dialog_federation_detail_federation) as TextView
  }
  private val licenseNameView : TextView by lazy {
    findView(R.id.dialog_federation_detail_license_name) as TextView
  }
  private val emergencyNumberView : TextView by lazy {
    findView(R.id.dialog_federation_detail_emergency_number_num) as TextView
  }

  // -- OptionsView -- // ------------------------------------------------------------------------------------------------

  override fun showList( nums : List<String> ) {
    // Picks the first entry that is not the empty string, so ["", "112"] gives "112"; a string of
    // spaces still counts, and an empty list gives null.
    val number = nums.firstOrNull { it != "" }
    if ( number != null ) {
      emergencyNumberView.text = number
      // The listener captures this number, so a later call with another list replaces both the
      // text and the number dialed.
      emergencyNumberLayout.setOnClickListener {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so it
        // needs no call permission.
        val intent = Intent( Intent.ACTION_DIAL ).apply {
          data = Uri.parse("tel:${number}")
        }
        // If no installed app handles the dial intent, the click does nothing.
        if ( intent.resolveActivity( context!!.packageManager ) != null ) {
          startActivity( intent )
        }
      }
    } else {
      // With no usable number the whole row is hidden rather than left empty.
      emergencyNumberLayout.visibility = View.GONE
    }
  }

  override fun showTitle( date : String ) {
    expirationDateView.text = date
  }

  override fun setEnabled( enabled: Boolean ) {
    // INVISIBLE keeps the bar's space in the layout, so the other views do not shift when loading
    // ends.
    progressBar.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
  }

  override fun showError( icon : String ) {
    // The string is passed to Glide as the image source, and the loaded image replaces whatever
    // logoView showed before.
    getGlideRequestManager( context )
       .load( icon )
       .into( logoView ) }

  override fun showMessage( name : String ) {
    licenseNameView.text = name
  }

  override fun showWarning( name : String ) {
    clubNameView.text = name
  }

  // -- OptionsRouter -- // ----------------------------------------------------------------------------------------------

  override fun showPath( federation : String ) {
    federationView.text = federation
  }

  // -- BasePresenterFragment -- // --------------------------------------------------------------------------------------

  override fun getViewModelClass() : KClass<FederationDetailPresenter> = FederationDetailPresenter::class
  override fun getLayoutId() : Int = R.layout.dialog_federation_detail

  override fun setupViews() {
    // Pads the top of the root layout by the status bar height so the content starts below it.
    context.setStatusBarPaddingTop( parentLayout )
    deleteButton.setOnClickListener {
      // The dialog gets its title through the "title" bundle key, and the answer goes to a
      // FederationResultListener that holds this fragment.
      showDialog(
        ConfirmationDialog::class,
        Bundle().apply {
          putString("title",context!!.getString(R.string.do_you_want_to_unlink_your_federation))
        }, FederationResultListener(this)
      )
    }
    goBackButton.setOnClickListener { close() }
  }

  override fun onViewDestroyed() {

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun dismiss() {
    // Shows a short, generic error toast with a string read from the fragment's context.
    Toast.makeText( context, context!!.getString( R.string.something_has_occurred ), Toast.LENGTH_SHORT ).show()
  }

}
