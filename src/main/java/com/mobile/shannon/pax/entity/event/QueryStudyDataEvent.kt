/*
 * Carries an index and a callback that takes an untyped, nullable result.
 */
package com.mobile.shannon.pax.entity.event

data class QueryStudyDataEvent(val index: Int, val callback: (Any?) -> Unit)
