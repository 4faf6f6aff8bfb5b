package com.mobile.shannon.pax.web

/** Events the app sends to the page through window.PaxEditor.onEvent(event, data, callbackId). */
enum class JsBridgeEvent {
    SYNC, PASTE, UNDO, REDO, MANUAL_SAVE, SCREEN_ORIENTATION_CHANGED, LEAVE
}
