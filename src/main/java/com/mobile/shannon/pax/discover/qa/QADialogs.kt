package com.mobile.shannon.pax.discover.qa

import android.content.Context
import android.widget.TextView
import com.mobile.shannon.pax.entity.read.QALike
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.readmark.ReadMarkDetailActivity
import kotlinx.coroutines.CoroutineScope

/** A question or answer opens in the read mark detail page. */
typealias QADetailActivity = ReadMarkDetailActivity

/** The long-press menu of a question or answer: the owner's read mark menu; replies have none. */
object ReadMarkActionDialog {
    fun show(context: Context, item: QALike) = ReadHelper.showReadMarkMenu(context, item as? ReadMark)
}

/** Creates questions for MyQAActivity's add button. */
object UtilsProvider {
    fun getRouterService() = this

    fun onStartCreateQaActivity(context: Context) = app.navigation.AppNavigator.openAskQuestion(context)
}

/** The like tap of a QA row (QALikeSubmitContinuation), run in the tap's coroutine. */
suspend fun CoroutineScope.handleLikeClick(like: QALike, adapter: QAListAdapter, likeIcon: TextView) =
    QALikeSubmitContinuation(like, adapter, likeIcon).invoke(this)
