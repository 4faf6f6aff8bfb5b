/*
 * Returns a suspend lambda that fetches seasons for the transcript id through api.getSeasons.
 */
package com.mobile.shannon.pax.controllers

fun TranscriptController.loadTranscript(transcriptID: String) = suspend { api.getSeasons(transcriptID) }
