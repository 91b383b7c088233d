/*
 * An activity hosts the app's screens and dialogs and acts as the Navigator and MainView for
 * MainPresenter. Each show or sync callback opens one screen class with the bundle it receives
 * through navigateTo. Dialogs open through navigateForResult, and their result callback decides
 * what runs next, usually presenter work through withPresenter. Back presses with an empty back
 * stack are handled here: on the configured home screen a confirmation dialog decides whether the
 * activity finishes, and on any other screen the presenter dispatches its settings state.
 */
package com.jalbeto.android.main

import android.os.Bundle
import app.data.prefs.Settings
import app.main.MainPresenter
import app.main.MainView
import app.core.presentation.navigation.Navigator
import app.detail.actions.LoginDialog
import app.profile.MyProfileFragment
import app.core.ui.base.BasePresenterActivity
import app.ui.dialog.ConfirmationDialog
import app.dialog.confirmation.ConfirmationDialog as ChoiceDialog
import app.following.FollowingScreen
import app.ui.landmarks.LandmarksScreen
import app.filter.actions2.MyRoutesFragment
import app.route.edit.EditRouteDialog
import app.routeedit.RecordScreen
import app.routes.list.RoutesListFragment
import app.map.actions.RouteMapScreen
import app.settings.units.SettingsFragment
import com.jalbeto.android.R
import io.reactivex.Completable
import kotlin.reflect.KClass

class MainContainer : BasePresenterActivity<MainPresenter>(), Navigator, MainView {

  /**
   * Only handleBackPress reads this, using the ordinal of defaultHome to pick the home screen
   * class.
   */
  private val navigationState: Settings = l4.a.c.a(Settings::class, null)

  override fun onReady() {}

  override fun showRoute(bundle: Bundle) {
    navigateTo(MyRoutesFragment::class, bundle)
  }

  override fun showSettings(bundle: Bundle) {
    navigateTo(RoutesListFragment::class, bundle)
  }

  override fun showRecords(bundle: Bundle) {
    navigateTo(SettingsFragment::class, bundle)
  }

  override fun showMap(bundle: Bundle) {
    navigateTo(LandmarksScreen::class, bundle)
  }

  override fun showProfile(bundle: Bundle) {
    navigateTo(RouteMapScreen::class, bundle)
  }

  override fun showMessage(bundle: Bundle) {
    navigateTo(RouteMapScreen::class, bundle)
  }

  override fun syncRoute(bundle: Bundle) {
    navigateTo(MyProfileFragment::class, bundle)
  }

  override fun showHistory(bundle: Bundle) {
    navigateTo(FollowingScreen::class, bundle)
  }

  override fun showHome(bundle: Bundle) {
    navigateTo(RecordScreen::class, bundle)
  }


  override fun getLayoutId() = R.layout.container

  /**
   * Returns true when the press is consumed here; with back-stack entries it returns false so the
   * default handling pops them.
   */
  override fun handleBackPress() = with(supportFragmentManager) {
    if (backStackEntryCount == 0) {
      // The most recently added fragment counts as the visible screen, so at least one fragment
      // must be attached, since last() throws on an empty list.
      val currentScreen: KClass<out Any> = fragments.last().javaClass.kotlin
      // Ordinals 0 to 3 select four screen classes; with ordinal 1, for example, pressing back on
      // MyRoutesFragment asks to close the app, and any other ordinal throws.
      val mainScreen = when (navigationState.defaultHome.ordinal) {
        0 -> RecordScreen::class
        1 -> MyRoutesFragment::class
        2 -> RoutesListFragment::class
        3 -> RouteMapScreen::class
        else -> throw NoWhenBranchMatchedException()
      }
      // Leaving from the home screen asks for confirmation before closing the app
      if (currentScreen == mainScreen) {
        val args = Bundle().apply {
          putString("title", getString(R.string.closing_app))
          putString("message", getString(R.string.exit_confirmation_message))
        }
        // The activity finishes only when the dialog returns a true "result"; dismissing it leaves
        // the app open.
        navigateForResult(ConfirmationDialog::class, args) { bundle ->
          if (bundle.getBoolean("result", false)) {
            finish()
          }
        }
      } else {
        withPresenter(MainPresenter::dispatchSettingsState)
      }
      true
    } else {
      false
    }
  }

  override fun getViewModelClass(): KClass<MainPresenter> = MainPresenter::class

  /**
   * resultCode is fixed by the caller, not read from the dialog, so the chosen action runs
   * whenever the dialog returns a log-in. Closed without one, nothing runs: the action, still
   * logged out, would open the dialog again. Codes other than 0 to 2 do nothing.
   */
  override fun showDialog(bundle: Bundle, resultCode: Int) {
    navigateForResult(LoginDialog::class, bundle) {
      if (it.getBoolean("result", false)) when (resultCode) {
        0 -> withPresenter { destroy(bundle) }
        1 -> withPresenter { saveState(bundle) }
        2 -> withPresenter { resume(bundle) }
      }
    }
  }

  override fun showRouteDetails(bundle: Bundle) {
    // The dialog's int "result" selects the branch: 1 edits the route, 2 opens the home screen,
    // and 0, a missing value or any other value does nothing.
    navigateForResult(ChoiceDialog::class, bundle) { result ->
      when (result.getInt("result", 0)) {
        // The stretch the ended process left recording is reopened and ended before the route is edited
        1 -> withPresenter {
          val recorder = currentRouteUseCase.currentRouteRepository
          // restoreRoute runs before stop(), and onErrorComplete turns a failure in either into
          // completion, so the edit dialog still replaces this one.
          subscribeCompletable(Completable.fromAction(recorder::restoreRoute).andThen(recorder.stop()).ignoreElement().onErrorComplete(),
              { replaceDialog(bundle, EditRouteDialog::class) })
        }
        2 -> showHome(bundle)
      }
    }
  }
}
