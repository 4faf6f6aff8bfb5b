/*
 * Builds a floating writing window whose web view hosts a mini writing editor. Toolbar buttons
 * either call the editor through its JS bridge or ask FloatWindowManager to minimize, close,
 * switch documents or start a new one. The editor URL is built from FloatWindowManager.currentDoc,
 * so reloadWebView loads whatever document the manager holds at that moment. Drag and scale touch
 * listeners come from outside and are attached to the top bar and the web view.
 */
package com.mobile.shannon.pax.floatball

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.ServerUrls
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.web.JsBridgeEvent
import com.mobile.shannon.pax.web.PaxWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutil.ViewUtils

@SuppressLint("JavascriptInterface")
class FloatWritingView(context: Context?) : LinearLayout(context) {

    /**
     * The animation is loaded on first use, and the sync button restarts this same instance on
     * every click.
     */
    private val rotateAnimation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.anim_rotate
        )
    }
    val rootLayout: ViewGroup?
    val topLayout: View?
    val hintLayout: ViewGroup?

    val webView: PaxWebView?

    init {
        val view = View.inflate(context, R.layout.window_float_writing, null)

        rootLayout = view.findViewById(R.id.mRootLayout)

        // The bar is made long-clickable; setDragListener later attaches the move listener to it.
        topLayout = view.findViewById<ViewGroup>(R.id.mTopLayout).apply {
            isLongClickable = true
        }

        hintLayout = view.findViewById(R.id.mHintLayout)
        view.findViewById<ImageView>(R.id.mHintBtn).setOnClickListener {
            ViewUtils.setVisible(hintLayout, true)
        }
        view.findViewById<ImageView>(R.id.mCloseHintBtn).setOnClickListener {
            ViewUtils.setVisible(hintLayout, false)
        }
        // The hint text is shown in Chinese or English, depending on the current language.
        view.findViewById<TextView>(R.id.mHintTv).text = if (LanguageUtils.isChinese()) "1.拖拽顶部栏可移动窗口\n2.双指操作正文区可对窗口进行缩放" else "1. Drag the top bar to move the window\n2. Double finger to operate the text area can zoom the window"
        // The paste and maximize buttons share one listener class, and the order of the arguments
        // selects the action.
        view.findViewById<ImageView>(R.id.mPasteBtn).setOnClickListener(FloatWritingButtonListener(context, this))
        view.findViewById<ImageView>(R.id.mMinimizeBtn).setOnClickListener {
            FloatWindowManager.minimize()
        }
        view.findViewById<ImageView>(R.id.mMaximizeBtn).setOnClickListener(FloatWritingButtonListener(this, context))
        view.findViewById<ImageView>(R.id.mChooseDocBtn).setOnClickListener {
            // The writing view is removed before the document chooser is shown.
            FloatWindowManager.removeWritingView()
            FloatWindowManager.showFloatChooseDocView()
        }
        view.findViewById<ImageView>(R.id.mExitBtn).setOnClickListener {
            FloatWindowManager.close(true)
        }
        view.findViewById<ImageView>(R.id.mUndoBtn).setOnClickListener {
            webView?.mJsBridge?.invokeJsBridge(JsBridgeEvent.UNDO, null) {}
        }
        view.findViewById<ImageView>(R.id.mRedoBtn).setOnClickListener {
            webView?.mJsBridge?.invokeJsBridge(JsBridgeEvent.REDO, null) {}
        }
        val syncBtn = view.findViewById<ImageView>(R.id.mSyncBtn)
        syncBtn.setOnClickListener {
            // The spin keeps running until syncSuccessCoroutine clears it when the editor answers.
            syncBtn.startAnimation(getMRotateAnimation())
            webView?.mJsBridge?.invokeJsBridge(JsBridgeEvent.SYNC, null) { paxIdStr ->
                CoroutineScope(Dispatchers.Main).launch { syncSuccessCoroutine(syncBtn, paxIdStr) }
            }
        }
        view.findViewById<ImageView>(R.id.mNewDocBtn).setOnClickListener {
            FloatWindowManager.newDocAction(context)
        }
        // The listeners above read webView only when clicked, which happens after init has
        // assigned it here.
        webView = view.findViewById<PaxWebView>(R.id.mWebView).apply {
            loadUrl(getWritingUrl())
        }

        addView(view)
    }

    /**
     * If appEnv is 1, the URL starts from writingWxMiniBaseUrl; any other value uses
     * writingBaseUrl. The "dark" language query, the current doc's paxId, parent and DeltaFile
     * localId, and fixed flags are then appended. Each of these doc values is null when there is
     * no current doc, and the localId is also null when the metadata is not a DeltaFile.
     */
    private fun getWritingUrl(): String {
        val currentDoc = FloatWindowManager.currentDoc
        val baseUrl = if (AppEnvironment.appEnv == 1) {
            ServerUrls.writingWxMiniBaseUrl + "miniWriting"
        } else {
            ServerUrls.writingBaseUrl + "miniWriting"
        }
        val result = baseUrl + "?${ShareHelper.buildLanguageQuery("dark")}" + ShareHelper.buildWebParams(
            currentDoc?.paxId,
            currentDoc?.parent,
            (currentDoc?.metadata as? DeltaFile)?.localId,
        ) + "&hideHeaderBar=true&hideToolBar=true&bgColor=rgb(85,85,85)"
        Log.e("pitaya", "loadUrl:$result")
        return result
    }

    /**
     * Shows or clears the pink border on the root layout, loading the drawable from the
     * application instance.
     */
    fun setRootHighlight(highlight: Boolean) {
        rootLayout?.background = if (highlight) ContextCompat.getDrawable(
            PaxApplication.instance,
            R.drawable.shape_bg_bold_pink_border_8
        ) else null
    }

    fun reloadWebView() {
        webView?.loadUrl(getWritingUrl())
    }

    /**
     * Does nothing unless both sizes are given. Otherwise the web view gets the full width and the
     * height less 64 dp; for example, 800 px at density 2.0 leaves 672 px.
     */
    fun resizeWebView(width: Int?, height: Int?) {
        if (width != null && height != null) {
            webView?.apply {
                layoutParams = layoutParams.apply {
                    this.height = height - SizeUtils.dp2px(64F)
                    this.width = width
                }
            }
        }
    }

    /**
     * On key-down of back or settings, disables the float ball and hides the window; the event
     * still reaches super afterwards.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if ((event?.keyCode == KeyEvent.KEYCODE_BACK || event?.keyCode == KeyEvent.KEYCODE_SETTINGS) && event?.action == KeyEvent.ACTION_DOWN) {
            FloatWindowManager.setFloatBallEnabled(false)
            FloatWindowManager.hideWritingView()
        }
        return super.dispatchKeyEvent(event)
    }

    fun getMRotateAnimation(): Animation {
        return rotateAnimation
    }


    /**
     * The move listener goes on the top bar only.
     */
    fun setDragListener(listener: View.OnTouchListener) {
        topLayout?.setOnTouchListener(listener)
    }

    /**
     * The scale listener goes on the web view, the text area the hint says to pinch.
     */
    fun setScaleListener(listener: View.OnTouchListener) {
        webView?.setOnTouchListener(listener)
    }
}
