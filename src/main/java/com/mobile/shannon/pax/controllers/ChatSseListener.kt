package com.mobile.shannon.pax.controllers

// The chat stream's listener under the name the send coroutine uses.
typealias ChatSseListener = SseEventHandler
