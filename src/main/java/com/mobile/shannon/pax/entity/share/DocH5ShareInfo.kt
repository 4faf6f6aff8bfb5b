/*
 * Pairs a document id with its title for sharing.
 */
package com.mobile.shannon.pax.entity.share

data class DocH5ShareInfo(val id: Int, val title: String)
