/*
 * Splash screen that sets its theme, closes a duplicate launcher instance, then passes the user
 * on. If the policy was agreed or a user is logged in, it moves on at once. Otherwise a policy
 * dialog either moves on or closes the app. navigateNext starts the main or login screen and
 * finishes the splash.
 */
package com.mobile.pitaya.appwriter

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.mobile.pitaya.appwriter.databinding.ActivitySplashWriterBinding
import com.mobile.pitaya.appwriter1.R
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.util.dialog.DialogHelper

class SplashActivityWriter : PaxBaseActivity() {

    override fun getPageName(): String = "闪屏页"

    /**
     * The theme is chosen here, before the content view exists, so dark mode gets the dark splash
     * style.
     */
    override fun setupEdgeToEdge() {
        if (PaxDeviceHelper.isDarkTheme()) {
            setTheme(R.style.SplashAppThemeDark)
        } else {
            setTheme(R.style.SplashAppTheme)
        }
    }

    /**
     * Created on first access; getViewBinding and binding return this same instance.
     */
    private val bindingLazy = lazy { ActivitySplashWriterBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding = bindingLazy.value

    val binding: ActivitySplashWriterBinding
        get() = bindingLazy.value

    companion object {
        /** Read by the splash actions on entry; no state hangs on it. */
        const val FLAG = 0
    }

    private val customInsets = true

    override fun useCustomInsets() = customInsets

    override fun beforeSetContentView() {
        // When the task already has a root below this screen, a MAIN/LAUNCHER intent means the app
        // was relaunched from the launcher, so this extra copy closes and the existing task shows.
        if (!isTaskRoot) {
            intent?.apply {
                val intentAction = action
                if (hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intentAction) {
                    finish()
                }
            }
        }
    }

    override fun initView() {
        if (AppFlags.pitayaPolicyAgreed || UserRepository.isLoggedIn()) {
            navigateNext()
        } else {
            DialogHelper.showPitayaPolicyDialog(this, { navigateNext() }, {
                // Declining the policy closes the splash without opening any other screen.
                finish()
            })
        }
    }

    override fun initData() {

    }

    fun navigateNext() {
        if (UserRepository.isLoggedIn()) {
            startActivity(Intent(this, MainActivityWriter::class.java))
        } else {
            startActivity(Intent(this, LoginActivityWriter::class.java))
        }
        // Finishing removes the splash, so Back does not return to it.
        finish()
    }
}
