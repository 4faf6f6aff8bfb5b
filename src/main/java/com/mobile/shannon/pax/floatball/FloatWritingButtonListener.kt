/*
 * Click listener shared by the writing window's paste and maximize buttons; the constructor used
 * fixes which action runs.
 */
package com.mobile.shannon.pax.floatball

import android.content.Context
import android.view.View
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.web.JsBridgeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutil.ViewUtils

/**
 * 悬浮写作窗口的粘贴与最大化按钮
 */
class FloatWritingButtonListener private constructor(
    private val mode: Int,
    private val context: Context?,
    private val writingView: FloatWritingView
) : View.OnClickListener {

    /**
     * Passing the context first sets mode 0, the paste action.
     */
    constructor(context: Context?, view: FloatWritingView) : this(0, context, view)

    /**
     * Passing the view first sets mode 1; any mode other than 0 takes the maximize branch.
     */
    constructor(view: FloatWritingView, context: Context?) : this(1, context, view)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The clipboard is read twice: once for the toast and once for the text sent to
                // the web editor.
                PrefUtils.showToast(AppFunctions.getClipboardText(context!!))
                writingView.webView?.mJsBridge?.invokeJsBridge(JsBridgeEvent.PASTE, AppFunctions.getClipboardText(context)) {}
            }
            else -> {
                FloatWindowManager.floatBall?.let { ViewUtils.setGone(it, true) }
                FloatWindowManager.hideWritingView()
                // Asks the editor to sync; its reply goes, on the main thread, to the routine that
                // opens the doc in the full writing page.
                writingView.webView?.mJsBridge?.invokeJsBridge(JsBridgeEvent.SYNC, null) { paxIdStr ->
                    CoroutineScope(Dispatchers.Main).launch { syncAndOpenDocCoroutine(paxIdStr, context) }
                }
            }
        }
    }
}
