package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.algo.WritingPolishRequest

/**
 * Polish writing.
 */
suspend fun writingPolishCall(text: String) = AigcController.api.polishWriting(WritingPolishRequest(text))
