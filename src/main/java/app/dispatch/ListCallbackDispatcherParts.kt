package app.dispatch

import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.material.navigation.NavigationView

/** Canvas work that a view hands to its drawing helpers (Material on the class path has no such type). */
object CanvasCompat {
    fun interface CanvasOperation {
        fun run(canvas: Canvas)
    }
}

/** The navigation view's own drawing step: its children, each at its place. */
object NavigationViews {
    fun a(view: NavigationView, canvas: Canvas) {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            val save = canvas.save()
            canvas.translate(child.left.toFloat(), child.top.toFloat())
            child.draw(canvas)
            canvas.restoreToCount(save)
        }
    }
}

/** Content committed by the keyboard, handed to the view's receive-content listener. */
object ReceiveContent {
    fun a(view: View, info: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                info.requestPermission()
            } catch (e: Exception) {
                return false
            }
            extras = Bundle(extras ?: Bundle()).apply { putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info.unwrap() as android.os.Parcelable) }
        }
        val clip = ClipData(info.description, ClipData.Item(info.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(info.linkUri).setExtras(extras).build()
        return ViewCompat.performReceiveContent(view, payload) == null
    }
}

/** Load-more of the paper history list. */
internal fun com.mobile.shannon.pax.chat.deepseek.ChatPaperHistoryActivity.loadData() = getPaperHistory(true)

/** Loads the next page of the multi-type feed. */
internal fun com.mobile.shannon.pax.discover.DiscoverMultiTypeFragment.loadData3() = initData()

/** Loads the next page of questions. */
internal fun com.mobile.shannon.pax.discover.qa.DiscoverQAFragment.fetchData() = initData()
