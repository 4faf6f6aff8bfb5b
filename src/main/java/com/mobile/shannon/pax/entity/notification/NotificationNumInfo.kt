/*
 * Counts new fans, likes and replies; all three are required non-null Ints.
 */
package com.mobile.shannon.pax.entity.notification

data class NotificationNumInfo(

    // number of new fans
    val new_fans: Int,

    // number of new likes
    val new_likes: Int,

    // number of new replies
    val new_replys: Int
)
