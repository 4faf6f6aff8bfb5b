package app.image

/** The fonts a formula is laid out with and the style (size level) it is laid out in. */
class LayoutEnvironment(val fontSet: GlyphSource, val style: Int)

/** Looks glyphs up by style and symbol, and steps to a glyph's next larger variant. */
interface GlyphSource {
    fun getChar(style: Int, symbol: String): LookupSentenceContinuation
    fun hasLarger(glyph: LookupSentenceContinuation): Boolean
    fun nextLarger(glyph: LookupSentenceContinuation, style: Int): LookupSentenceContinuation
}
