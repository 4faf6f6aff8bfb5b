/*
 * Holds a list of Long pax ids as one immutable value.
 */
package com.mobile.shannon.pax.entity.pitayaservice

data class PaxIdRequest(val pax_ids: List<Long>)
