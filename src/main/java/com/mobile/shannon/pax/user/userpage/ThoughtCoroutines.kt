package com.mobile.shannon.pax.user.userpage

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.controllers.AccountController
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope

// The coroutine blocks of the thought rows of UserThoughtsAdapter.

/** Loads the item a thought was written on and opens it (UiCallbackDispatcher case 5). */
fun OpenThoughtSourceCoroutine(item: ReadMark, adapter: UserThoughtsAdapter): suspend CoroutineScope.() -> Unit = {
    DialogHelper.showLoading(adapter.context)
    AccountController.requestWithCallback(item.readId, item.readType, ShareLambdaSupplier(11), UiCallbackDispatcher(5, adapter))
}

/** Sends the like state the row already shows. */
fun LikeThoughtCoroutine(item: ReadMark): suspend CoroutineScope.() -> Unit = {
    ReadMarkManager.likeReadMark(item.commentId, item.isLike)
}

/** Sends the first reply to a thought and counts it on the row. */
fun ReplyThoughtCoroutine(item: ReadMark, content: String, adapter: UserThoughtsAdapter, helper: BaseViewHolder): suspend CoroutineScope.() -> Unit = {
    if (ReadMarkManager.replyReadMark(item.commentId, content) != null) {
        item.replyCount += 1
        adapter.notifyItemChanged(helper.layoutPosition)
    }
}

/** Deletes the thought, then removes its row. */
fun DeleteThoughtCoroutine(item: ReadMark, adapter: UserThoughtsAdapter): suspend CoroutineScope.() -> Unit = {
    val result = ReadMarkManager.deleteReadMark(item.markId)
    DialogHelper.dismissLoading()
    if (result is SuccessResult) {
        val index = adapter.data.indexOf(item)
        if (index >= 0) adapter.remove(index)
    }
}
