/*
 * Shows the most recent stored crash trace as text and lets the user copy it with a button.
 */
package com.mobile.shannon.pax.appfunc

import android.content.Context

import androidx.viewbinding.ViewBinding

import app.ui.util.AppContextHolder
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.databinding.ActivityCrashTraceBinding
import com.mobile.shannon.base.utils.PrefUtils
class CrashTraceActivity : PaxBaseActivity() {

    override fun getPageName(): String = "崩溃堆栈页"

    private val binding by lazy { ActivityCrashTraceBinding.inflate(layoutInflater) }
    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
    }

    /**
     * PrefUtils works with one active preferences file at a time, so pax_common is made active
     * before the trace key is read from it.
     */
    override fun initData() {
        // Switch the shared preferences store to the common file if another one is active
        if (PrefUtils.currentName != "pax_common") {
            val sharedPreferences =
                AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_common"
        }
        // If the key was never saved, the literal default "null" is both shown and copied.
        val spCrashTrace = PrefUtils.sharedPreferences.getString("recent_crash_trace", "null")
        binding.mTraceTv.text = "$spCrashTrace"
        binding.mCopyBtn.setOnClickListener {
            copyToClipboard(spCrashTrace)
        }
    }
}
