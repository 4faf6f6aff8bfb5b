package com.mobile.shannon.pax.media.audioplay

import kotlinx.coroutines.CoroutineScope

// Does nothing when run
suspend fun CoroutineScope.AudioPlayIdleCoroutine() {
}
