package app.latexplugin

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

/** The LaTeX plugin: its config (an app.latexconfig.LatexConfig). */
class LatexPlugin(@JvmField val config: Any)

/** Renders formulas off the main thread and posts the results to [handler]. */
open class LatexLoader(@JvmField val plugin: LatexPlugin) {
    @JvmField val handler = Handler(Looper.getMainLooper())
}

/** One formula to render: its text, whether it is a block, and the drawable once rendered. */
class LookupSentenceContinuation(@JvmField val latex: String, @JvmField val isBlock: Boolean) {
    @JvmField var result: Drawable? = null

    fun setResult(drawable: Drawable) {
        result = drawable
    }
}
