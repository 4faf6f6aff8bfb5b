/*
 * Holds one activity's display data: every text field may be null, while the id is always a
 * non-null Int.
 */
package com.mobile.shannon.pax.entity.notification

data class ActInfo(

    // title of the button
    val button: String?,

    // description of the activity
    val description: String?,

    // id of the activity
    val id: Int,

    val image_url: String?,

    val link: String?,

    // title of the activity
    val title: String?
)
