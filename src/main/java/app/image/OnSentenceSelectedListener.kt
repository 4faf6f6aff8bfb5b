package app.image

/** A laid-out box of a formula: its size above ([height]) and below ([depth]) the baseline. */
abstract class OnSentenceSelectedListener {
    var width = 0f
    var height = 0f
    var depth = 0f
}
