/*
 * Folder fields; cover_id may be null and defaults to 0 when the constructor omits it.
 */
package com.mobile.shannon.pax.entity.doc

data class CreateFolderRequest(
    val parent: Long,
    val name: String,
    val cover_id: Int? = 0
)
