/*
 * Creates the current book's remote document as a BOOK entry; on success the callback marks it
 * shelved, raises the collect count and toasts.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.PaxFileType

private suspend fun BookReadBaseActivity.initBookDocument() {
    DocSyncManager.instance.createDocRemote(
        type = PaxFileType.BOOK.requestType,
        readId = BookReadEventReceiver.currentBook.bookId,
        title = BookReadEventReceiver.currentBook.title(),
        onSuccess = BookReadBaseCallback(this, 0)
    )
}
