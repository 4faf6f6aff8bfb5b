/*
 * Sends a key, an optional integer value and an action string to set a learning target.
 */
package com.mobile.shannon.pax.controllers

suspend fun setLearningTarget(key: String, value: Int?, action: String) =
    StudyDataController.getPaxState().setLearningTarget(key, value, action)
