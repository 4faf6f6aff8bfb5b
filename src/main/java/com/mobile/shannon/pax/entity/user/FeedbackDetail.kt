/*
 * Holds one feedback thread: its closed flag and its list of messages.
 */
package com.mobile.shannon.pax.entity.user

data class FeedbackDetail(
        val close: Boolean,
        val data: List<FeedbackHistoryMessage>
)
