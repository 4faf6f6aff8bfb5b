/*
 * Request body pairing a share token with an optional parent id.
 */
package com.mobile.shannon.pax.entity.doc

data class SaveSharedPaxDocRequest(val parent: Long?, val token: String?)
