/*
 * Reports through exist whether an activity is present; data holds its ActInfo or null.
 */
package com.mobile.shannon.pax.entity.notification

data class PopActResponse(

    val exist: Boolean,

    val data: ActInfo?
)
