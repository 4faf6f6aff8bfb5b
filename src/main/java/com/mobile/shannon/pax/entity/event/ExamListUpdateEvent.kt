/*
 * Plain class with identity equality; type and action both default to null.
 */
package com.mobile.shannon.pax.entity.event

class ExamListUpdateEvent(val type: String? = null, val action: String? = null)
