package app.image

/** The loaded font tables, indexed by font id, and the scale of each style. */
object ClickListenerAction {
    @JvmField
    val tables = ArrayList<GlyphTable>()

    /** Text styles are 0..3, script styles 4..5, script-script styles 6..7. */
    fun sizeFactor(style: Int): Float = when {
        style < 4 -> 1f
        style < 6 -> 0.7f
        else -> 0.5f
    }
}
