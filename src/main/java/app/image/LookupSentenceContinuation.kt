package app.image

import android.graphics.Typeface

/** One glyph of a font: its character, typeface, font table index and metrics. */
class LookupSentenceContinuation(
    val character: Char,
    val typeface: Typeface?,
    val fontId: Int,
    val metrics: CharMetrics
)
