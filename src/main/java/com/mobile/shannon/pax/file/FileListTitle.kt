/*
 * Immutable title-row data for a folder list; folderId simply returns id.
 */
package com.mobile.shannon.pax.file

class FileListTitle(
    @JvmField val fragment: PaxFileListBaseFragment,
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val enabled: Boolean
) {
    val folderId: Long get() = id
}
