package com.mobile.shannon.pax.chat

/**
 * One chat robot tutor: avatar, tutor code, flag, language name, page title and description.
 */
data class ChatTutor(
    val headRes: Int,
    val code: String,
    val flagRes: Int,
    val name: String,
    val title: String,
    val desc: String
) {
    val icon: Int get() = headRes

    /** The tutor code is what the chat API takes as the robot id. */
    val id: String get() = code
}
