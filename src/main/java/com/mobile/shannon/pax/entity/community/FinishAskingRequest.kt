/*
 * Carries only the id of the request to be finished.
 */
package com.mobile.shannon.pax.entity.community

data class FinishAskingRequest(val id: Long)
