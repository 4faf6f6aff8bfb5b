package com.mobile.shannon.pax.entity.event

/**
 * The callback is optional; when present it receives the page's answer to the save.
 */
class WritingManualSaveEvent(val onSavedCallback: ((content: Any?) -> Unit)? = null) {
    /** A save whose result only needs to be awaited: [onSaved] runs once the page has saved. */
    constructor(onSaved: () -> Any?) : this({ _: Any? -> onSaved(); Unit })
}
