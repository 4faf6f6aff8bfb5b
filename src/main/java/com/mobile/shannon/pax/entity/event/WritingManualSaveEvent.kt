package com.mobile.shannon.pax.entity.event

/**
 * The callback is optional; when present it receives the saved content as a string.
 */
class WritingManualSaveEvent(val onSavedCallback: ((content: String) -> Unit)? = null)
