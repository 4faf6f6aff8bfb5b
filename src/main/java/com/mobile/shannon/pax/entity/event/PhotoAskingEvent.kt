/*
 * Holds an optional question together with a list of photo records.
 */
package com.mobile.shannon.pax.entity.event

import com.mobile.shannon.pax.entity.resource.PhotoInfo

data class PhotoAskingEvent(val question: String?, val photos: List<PhotoInfo>)
