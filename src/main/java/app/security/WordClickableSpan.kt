package app.security

import android.graphics.drawable.Drawable
import app.latexplugin.LatexLoader
import app.latexplugin.LookupSentenceContinuation

/** Posted to the main thread: hands the rendered [drawable] to [work] (kind 2). */
class WordClickableSpan(
    @JvmField val loader: LatexLoader,
    @JvmField val work: LookupSentenceContinuation,
    @JvmField val drawable: Drawable,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        work.setResult(drawable)
    }
}
