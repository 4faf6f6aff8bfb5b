package com.mobile.shannon.pax.floatball

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.controllers.tts.getHeight
import com.mobile.shannon.pax.controllers.tts.getWidth
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import viewutil.hide
import viewutil.show

/**
 * 悬浮写作: the floating ball, the floating writing window and the doc chooser shown over other apps.
 */
@SuppressLint("StaticFieldLeak")
object FloatWindowManager {

    val windowManager: WindowManager? by lazy {
        PaxApplication.instance.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    }

    val defaultWidth: Int get() = Resources.getSystem().displayMetrics.widthPixels
    val defaultHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels
    val ballSize: Int = (48 * Resources.getSystem().displayMetrics.density).toInt()

    var floatBall: FloatBall? = null
    @JvmField
    var writingView: FloatWritingView? = null
    var chooseDocView: FloatChooseDocView? = null
    var chooseDocParams: WindowManager.LayoutParams? = null
    private var ballParams: WindowManager.LayoutParams? = null
    private var writingParams: WindowManager.LayoutParams? = null

    /** The doc open in the floating writing window; null is a new doc. */
    @JvmField
    var currentDoc: PaxDoc? = null

    /** The drawer switch of the floating ball. */
    var isEnabled = false
    var sessionStarted = false
    var isWritingMode = false

    /** True while the ball is on screen. */
    val floatBallEnabled: Boolean get() = floatBall?.parent != null && floatBall?.visibility == View.VISIBLE

    fun setFloatBallEnabled(enabled: Boolean) {
        if (enabled) showFloatBall(false) else floatBall?.hide(true)
    }

    private fun overlayParams(width: Int, height: Int, flags: Int) = WindowManager.LayoutParams().apply {
        this.width = width
        this.height = height
        gravity = Gravity.START or Gravity.TOP
        this.flags = flags
        format = PixelFormat.RGBA_8888
        type = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        } else {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
    }

    /**
     * Shows the ball; [renew] puts a new ball in place of the old one.
     */
    fun showFloatBall(renew: Boolean) {
        isEnabled = true
        if (renew) floatBall?.let { if (it.parent != null) windowManager?.removeView(it) }
        if (renew || floatBall == null) {
            val params = ballParams ?: overlayParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            ).apply {
                x = defaultWidth - ballSize
                y = defaultHeight / 2
            }
            ballParams = params
            floatBall = FloatBall(PaxApplication.instance).apply {
                setOnClickListener(MenuClickListener(8))
                setOnTouchListener(DragListener(params))
            }
        }
        val ball = floatBall!!
        if (ball.parent == null) windowManager?.addView(ball, ballParams)
        ball.show(true)
    }

    fun showWritingView() {
        val view = writingView ?: FloatWritingView(PaxApplication.instance).also { writingView = it }
        if (view.parent == null) {
            val params = writingParams ?: overlayParams(getWidth(), getHeight(), WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL).apply {
                x = (defaultWidth - width) / 2
                y = (defaultHeight - height) / 2
            }
            writingParams = params
            view.setDragListener(DragListener(params))
            view.resizeWebView(params.width, params.height)
            windowManager?.addView(view, params)
        }
        view.show(true)
    }

    fun hideWritingView() {
        writingView?.hide(true)
    }

    fun removeWritingView() {
        writingView?.let { if (it.parent != null) windowManager?.removeView(it) }
    }

    fun showFloatChooseDocView() {
        val view = chooseDocView ?: FloatChooseDocView(PaxApplication.instance).also { chooseDocView = it }
        MenuClickListener(6).onClick(view)
    }

    fun minimize() {
        showFloatBall(false)
        hideWritingView()
    }

    /** Takes the writing window and the chooser off screen; [showBall] leaves the ball in their place. */
    fun close(showBall: Boolean) {
        removeWritingView()
        chooseDocView?.let { if (it.parent != null) windowManager?.removeView(it) }
        writingView = null
        chooseDocView = null
        currentDoc = null
        if (showBall) showFloatBall(false)
    }

    fun exitSession() {
        close(true)
    }

    /** The switch is off: every floating view goes. */
    fun dismiss() {
        close(false)
        floatBall?.let { if (it.parent != null) windowManager?.removeView(it) }
        floatBall = null
        isEnabled = false
        sessionStarted = false
    }

    fun newDocAction(context: Context?) {
        currentDoc = null
        writingView?.reloadWebView()
    }

    /** Opens the doc of the page's paxId reply in the writing window. */
    fun openDocument(paxIdStr: String?) {
        val paxId = paxIdStr?.toLongOrNull() ?: return
        if (currentDoc?.paxId != paxId) {
            currentDoc = PaxDoc(type = PaxFileType.DELTA.requestType, paxId = paxId)
        }
        writingView?.reloadWebView()
    }

    fun switchWritingMode(writingMode: Boolean) {
        isWritingMode = writingMode
    }

    /** Moves its window with the finger; a touch that does not move is a click. */
    private class DragListener(val params: WindowManager.LayoutParams) : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var startX = 0
        private var startY = 0
        private var moved = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val root = if (v is FloatBall) v else writingView ?: return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX; downY = event.rawY
                    startX = params.x; startY = params.y
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (moved || dx * dx + dy * dy > 100) {
                        moved = true
                        params.x = startX + dx.toInt()
                        params.y = startY + dy.toInt()
                        if (root.parent != null) windowManager?.updateViewLayout(root, params)
                    }
                }
                MotionEvent.ACTION_UP -> if (!moved) v.performClick()
            }
            return true
        }
    }
}
