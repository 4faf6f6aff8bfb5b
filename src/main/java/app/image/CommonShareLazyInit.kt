package app.image

/** A box holding one glyph, sized by the glyph's metrics. */
class CommonShareLazyInit(val glyph: LookupSentenceContinuation?) : OnSentenceSelectedListener() {
    init {
        glyph?.metrics?.let {
            width = it.width
            height = it.height
            depth = it.depth
        }
    }
}
