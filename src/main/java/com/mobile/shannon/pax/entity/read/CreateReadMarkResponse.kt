/*
 * Carries the mark id returned when a read mark is created.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

data class CreateReadMarkResponse(@SerializedName("mark_id") val markId: Int)
