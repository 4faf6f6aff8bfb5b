package app.image

/** A glyph's metrics from its font table, scaled by [size]. */
class CharMetrics(w: Float, h: Float, d: Float, i: Float, val xHeight: Float, val size: Float) {
    val width = w * size
    val height = h * size
    val depth = d * size
    val italic = i * size
}
