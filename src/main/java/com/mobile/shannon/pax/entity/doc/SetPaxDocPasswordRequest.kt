/*
 * Request body carrying one nullable password string for a document.
 */
package com.mobile.shannon.pax.entity.doc

data class SetPaxDocPasswordRequest(val password: String?)
