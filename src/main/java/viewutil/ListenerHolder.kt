package viewutil

import android.text.Editable

/**
 * Holds the callbacks that a CategoryTextWatcher forwards text changes to. The after-change
 * callback may be set under any of its names; the first one set is used.
 */
class ListenerHolder {
    @JvmField var listener: ((Editable?) -> Any?)? = null
    @JvmField var callback: ((Editable?) -> Any?)? = null
    @JvmField var after: ((Editable?) -> Any?)? = null
    @JvmField var afterTextChanged: ((Editable?) -> Any?)? = null
    @JvmField var onChanged: ((Editable?) -> Any?)? = null
    @JvmField var config: ((Editable?) -> Any?)? = null
    /** Called with the new text on every change. */
    @JvmField var onTextChanged: ((CharSequence?) -> Any?)? = null

    val afterTextListener: ((Editable?) -> Any?)?
        get() = listener ?: callback ?: after ?: afterTextChanged ?: onChanged ?: config

    val onTextListener: ((CharSequence, Int, Int, Int) -> Any?)?
        get() = onTextChanged?.let { f -> { s, _, _, _ -> f(s) } }
}
