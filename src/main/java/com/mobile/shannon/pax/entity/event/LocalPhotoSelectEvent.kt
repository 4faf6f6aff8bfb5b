package com.mobile.shannon.pax.entity.event

/**
 * Carries a nullable list of path strings, which may also be empty.
 */
data class LocalPhotoSelectEvent(val paths: List<String>?)
