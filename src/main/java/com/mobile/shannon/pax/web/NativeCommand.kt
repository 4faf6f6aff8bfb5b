package com.mobile.shannon.pax.web

/** Commands the page sends to the app through JsBridge.nativeCommand(command, data, id). */
enum class NativeCommand {
    CREATE_PAX_LOCAL_DOC,
    UPDATE_PAX_LOCAL_DOC_NAME,
    UPDATE_PAX_LOCAL_DOC_CONTENT,
    UPDATE_PAX_LOCAL_DOC_PREVIEW_STRING,
    GET_PAX_LOCAL_DOC,
    GET_PAX_ID,
    SYNC_PAX_LOCAL_DOC,
    PERSIST_DATA;

    fun command(): String = name
}
