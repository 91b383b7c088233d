/*
 * Splash screen activity that shows an animated logo while the presenter gets ready, then moves on
 * to the main screen. In setupViews it starts an asynchronous token request, turns the launching
 * intent's data into a string, and hands that string to several presenter handlers through
 * subscribeMaybe. Content URIs are first copied into a temp file, and the file's path is passed
 * instead. The presenter reports progress back through the SplashStatusView setters and navigates
 * through onNavigate.
 */
package com.jalbeto.android.splash

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.model2.AddDeviceRequest
import app.util.files.MiscUtilKt.copyToFile
import feature.splash.BooleanIgnoringHandler
import feature.splash.NavigateBundleAction
import feature.splash.NavigateToUriOnStatus
import feature.splash.SplashNavigator
import feature.splash.SplashPresenter
import feature.splash.SplashStatusView
import feature.splash.StartSyncAction
import feature.splash.StartSyncOnEvent
import app.core.ui.base.BaseActivity
import app.map.util.getGlideRequestManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.jalbeto.android.R
import com.jalbeto.android.main.MainContainer
import java.io.File
import kotlin.reflect.KClass

class SplashContainer : BaseActivity<SplashPresenter>(), SplashStatusView, SplashNavigator {
    /**
     * These lazy lookups need the layout from getLayoutId to be inflated before first use, or the
     * non-null typed findViewById result fails.
     */
    private val iconView: ImageView by lazy { findViewById<ImageView>(R.id.splash_jalbeto_icon) }
    private val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.splash_progress_bar) }
    private val messageView: TextView by lazy { findViewById<TextView>(R.id.splash_text) }
    private val skipView: TextView by lazy { findViewById<TextView>(R.id.splash_skip_button) }

    /**
     * The bundle's extras go to MainContainer, and finish() removes the splash from the back
     * stack.
     */
    override fun onNavigate(bundle: Bundle) {
        val intent = Intent(this, MainContainer::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    /**
     * The skip link is shown only while the presenter reports ready.
     */
    override fun setReady(ready: Boolean) {
        skipView.setVisibility(if (ready) View.VISIBLE else View.GONE)
    }

    override fun setMigrating(migrating: Boolean) {
        // The migrating text is set inside the true branch, just before that branch yields
        // VISIBLE.
        messageView.setVisibility(if (migrating) {
            messageView.text = getString(R.string.migrating)
            View.VISIBLE
        } else {
            View.GONE
        })
    }

    override fun getViewModelClass(): KClass<SplashPresenter> = SplashPresenter::class


    override fun setSubscribing(subscribing: Boolean) {
        progressBar.visibility = if (subscribing) View.VISIBLE else View.GONE
    }


    override fun setupViews() {
        // This runs asynchronously, and InstanceIdListener registers the device later if a token
        // arrives.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(InstanceIdListener(this))
        getGlideRequestManager(this)
                .asGif()
                .load(R.raw.splash_logo)
                .into(iconView)

        val relevantUri = intent.data

        var uriString: String? = null

        // Content URIs are copied into a temporary file and passed on as its path
        if (relevantUri != null) {
            val displayName = relevantUri.lastPathSegment

            // Only content URIs are copied; any other scheme is passed on as its plain string.
            if (relevantUri.toString().startsWith("content://")) {
                // A missing last segment, or one ending in "/", leaves uriString null.
                if (displayName != null && !displayName.endsWith("/")) {
                    // File(displayName).name drops any directory part; "a/report.gpx" gives a temp
                    // file named like import123report.gpx.
                    val cacheFile = File.createTempFile("import", File(displayName).name)
                    if (cacheFile != null) {
                        val `in` = contentResolver.openInputStream(relevantUri)
                        `in`?.let { copyToFile(it, cacheFile) }
                        uriString = cacheFile.absolutePath
                    }
                }
            } else {
                uriString = relevantUri.toString()
            }
        }

        // Each handler gets the same uriString, which may be null.
        presenter.let { presenter ->
            presenter.subscribeMaybe(
                    presenter.currentState,
                    NavigateToUriOnStatus(presenter, uriString),
                    StartSyncAction(presenter, uriString),
                    StartSyncOnEvent(presenter, uriString),
                    BooleanIgnoringHandler.INSTANCE)
        }

        skipView.paintFlags = skipView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Skipping navigates with presenter.pendingUri rather than the local uriString.
        skipView.setOnClickListener {
            presenter.let { presenter ->
                presenter.whenRouterReady(NavigateBundleAction(presenter.pendingUri))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.splash

    // Registers the device's instance token once it is available
    class InstanceIdListener(private val container: SplashContainer) : OnCompleteListener<InstanceIdResult> {

        /**
         * On failure the error is only logged, and no registration is attempted.
         */
        override fun onComplete(task: Task<InstanceIdResult>) {
            if (!task.isSuccessful) {
                Log.w("ContentValues", "getInstanceId failed", task.exception)
                return
            }

            // A null token is skipped; otherwise the request carries the platform name, the token
            // and this app's versionName.
            val token = task.result?.token
            if (token != null) {
                container.presenter.let { presenter ->
                    presenter.subscribeCompletable(
                            presenter.deviceUseCase.registerDevice(
                                    AddDeviceRequest(
                                            "android",
                                            token,
                                            container.packageManager
                                                    .getPackageInfo(container.packageName, 0).versionName
                                    )
                            )
                    )
                }
            }
        }
    }
}
