/*
 * Request payload that marks an exam, identified by id and tag, as completed; is_completed
 * defaults to false.
 */
package com.mobile.shannon.pax.entity.exam

data class SetExamCompletedRequest(val id: String?, val tag: String?, val is_completed: Boolean = false)
