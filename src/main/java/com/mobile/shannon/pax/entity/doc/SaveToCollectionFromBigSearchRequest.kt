/*
 * Request body carrying a single nullable id string.
 */
package com.mobile.shannon.pax.entity.doc

data class SaveToCollectionFromBigSearchRequest(val id: String?)
