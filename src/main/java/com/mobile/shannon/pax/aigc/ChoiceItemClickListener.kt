package com.mobile.shannon.pax.aigc

/** A choice-dialog row callback (row index, row text) run by [DialogActionHandler] of the same kind. */
class ChoiceItemClickListener(kind: Int, target: Any?, payload: Any?) : (Int, String) -> Unit {
    private val handler = DialogActionHandler(kind, target, payload)

    override fun invoke(index: Int, text: String) {
        handler(index, text)
    }
}
