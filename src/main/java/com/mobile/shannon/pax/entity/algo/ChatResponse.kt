/*
 * Holds a text-chat reply: the robot's response text and a version string.
 */
package com.mobile.shannon.pax.entity.algo

data class ChatResponse(
    val robot_response: String?,
    val version: String?
)
