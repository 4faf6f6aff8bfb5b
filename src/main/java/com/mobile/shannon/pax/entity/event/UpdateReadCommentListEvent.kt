/*
 * Holds an update type, "remote" unless given, plus an optional description.
 */
package com.mobile.shannon.pax.entity.event

class UpdateReadCommentListEvent(
        val updateType: String = "remote", val description: String? = null)
